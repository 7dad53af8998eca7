/*
 * Two shared G0.e_2 values. dialogLambda holds ComposableLambda kind 3, which provides the theme
 * around menuLambda, and menuLambda holds kind 2, the main screen.
 */
package app.connection.state;

public abstract class BottomBarLambdas {
   public static final G0.e_2 dialogLambda = new G0.e_2(ComposableLambda.lambda3, false, 1665611475);
   public static final G0.e_2 menuLambda = new G0.e_2(ComposableLambda.lambda2, false, -336070583);
}
