/*
 * A singleton that extends ColorPalette, so it also carries the three colors. Its static values
 * are set once, when the class is initialized. toolbarHeight is the only one taken from the app
 * config, using its logoDarkResId. Every other value is a literal.
 */
package app.connection.state;

import app.compose2.ComposeHelpers;
import app.ego.EgoMovement;

public final class ThemeResources extends ColorPalette {
   public static final ThemeResources instance = new ThemeResources();
   public static final int navIconRes;
   public static final int navTitleRes;
   public static final int toolbarHeight;
   public static final int toolbarPadding;
   public static final float toolbarAlpha;
   public static final int toolbarTitleRes;
   public static final boolean showDivider;

   static {
      // The config is fetched during class initialization, so an exception from getAppConfig makes
      // the class fail to initialize.
      EgoMovement config = ComposeHelpers.getAppConfig();
      navIconRes = 2131230991;
      config = ComposeHelpers.getAppConfig();
      navTitleRes = 2131230990;
      config = ComposeHelpers.getAppConfig();
      toolbarHeight = config.logoDarkResId;
      config = ComposeHelpers.getAppConfig();
      toolbarPadding = 2131230989;
      config = ComposeHelpers.getAppConfig();
      toolbarAlpha = 0.4F;
      config = ComposeHelpers.getAppConfig();
      showDivider = true;
      config = ComposeHelpers.getAppConfig();
      config = ComposeHelpers.getAppConfig();
      toolbarTitleRes = 2131886111;
   }
}
