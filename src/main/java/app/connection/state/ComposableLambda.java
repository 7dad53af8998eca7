/*
 * Dispatches one invoke entry point on a fixed kind, with four shared instances for kinds 0 to 3.
 * Each branch casts its first argument to a Composer and its second to a Number. When changed & 11
 * equals 2 and the composer reports skipping, the branch only skips to the group end; otherwise it
 * emits its content. Every branch returns vf.A_2.a.
 */
package app.connection.state;

import app.compose2.ComposeHelpers;
import app.ego.EgoMovement;
import app.ui9.UiHelper;

/**
 * Kinds 0 and 1 emit nothing beyond the optional skipToGroupEnd() call. Kind 2 shows the view-model screen. Any
 * other kind provides the theme.
 */
public final class ComposableLambda implements If.e_2 {
   public static final ComposableLambda lambda0 = new ComposableLambda(0);
   public static final ComposableLambda lambda1 = new ComposableLambda(1);
   public static final ComposableLambda lambda2 = new ComposableLambda(2);
   public static final ComposableLambda lambda3 = new ComposableLambda(3);
   /**
    * Fixed at construction; any value above 2 falls into the default branch, so kind 3 is the
    * theme provider.
    */
   public final int kind;

   public ComposableLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      int changed;
      androidx.compose.runtime.Composer composer;
      switch (this.kind) {
         case 0:
            composer = (androidx.compose.runtime.Composer)composerArg;
            changed = ((Number)changedArg).intValue();
            // The same test as kind 2: skipToGroupEnd() runs only when changed & 11 is 2 and getSkipping() is true.
            if ((changed & 11) != 2 || !composer.getSkipping()) {
               break;
            }

            composer.skipToGroupEnd();
            break;
         case 1:
            composer = (androidx.compose.runtime.Composer)composerArg;
            changed = ((Number)changedArg).intValue();
            if ((changed & 11) != 2 || !composer.getSkipping()) {
               break;
            }

            composer.skipToGroupEnd();
            break;
         case 2:
            composer = (androidx.compose.runtime.Composer)composerArg;
            changed = ((Number)changedArg).intValue();
            // For example, changed 6 gives 6 & 11 = 2, so a skipping composer skips. Changed 0
            // gives 0, so the main screen is drawn.
            if ((changed & 11) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
               break;
            } else {
               // Draws the main screen with a null first argument and a changed value of 0.
               UiHelper.mainScreen(null, composer, 0);
               break;
            }
         default:
            composer = (androidx.compose.runtime.Composer)composerArg;
            changed = ((Number)changedArg).intValue();
            // The condition is inverted compared with kind 2, but the outcome is the same: content
            // is drawn unless the skip test holds.
            if ((changed & 11) != 2 || !composer.getSkipping()) {
               EgoMovement config = ComposeHelpers.getAppConfig();
               G0.e_2 menu = BottomBarLambdas.menuLambda;
               // Passes the configured palette and menuLambda, which holds kind 2, so the content
               // drawn inside the theme is the main screen.
               ThemeProvider.INSTANCE.ProvideTheme(config.palette, (kotlin.jvm.functions.Function2) menu, composer, 48);
            } else {
               composer.skipToGroupEnd();
            }
      }

      return vf.A_2.a;
   }
}
