package app.connection.state;

import app.route.serialization.RouteEvent;
import com.valberex.core.app.presentation.navigation.AppRoute;

/**
 * Singleton linking one fixed icon and title to the Settings route.
 */
public final class SettingsRoute implements Route {
   public static final SettingsRoute instance = new SettingsRoute();
   public static final AppRoute.Settings route;

   static {
      route = AppRoute.Settings.INSTANCE;
   }

   @Override
   public int getIconRes() {
      return 2131230970;
   }

   @Override
   public int getTitleRes() {
      return 2131886420;
   }

   @Override
   public RouteEvent getRoute() {
      // Every call returns the same shared route object.
      return route;
   }
}
