/*
 * Three shared G0.e_2 values. headerLambda and footerLambda hold ComposableLambda kinds 0 and 1,
 * which emit nothing. toolbarLambda holds FadeVisibilityContent.INSTANCE.
 */
package app.connection.state;

public abstract class ComposableCache {
   public static final G0.e_2 footerLambda = new G0.e_2(ComposableLambda.lambda1, false, 863888495);
   public static final G0.e_2 headerLambda = new G0.e_2(ComposableLambda.lambda0, false, 422810848);
   public static final G0.e_2 toolbarLambda = new G0.e_2(FadeVisibilityContent.INSTANCE, false, -2000004094);
}
