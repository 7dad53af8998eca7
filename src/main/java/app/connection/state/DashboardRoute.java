/*
 * A singleton Route for AppRoute.Dashboard. getRoute returns that shared object, and the icon and
 * title ids are fixed ints that RouteContent hands to the composer.
 */
package app.connection.state;

import app.route.serialization.RouteEvent;
import com.valberex.core.app.presentation.navigation.AppRoute;

public final class DashboardRoute implements Route {
   public static final DashboardRoute instance = new DashboardRoute();
   public static final AppRoute.Dashboard route;

   static {
      route = AppRoute.Dashboard.INSTANCE;
   }

   @Override
   public int getIconRes() {
      return 2131230915;
   }

   @Override
   public int getTitleRes() {
      return 2131886418;
   }

   @Override
   public RouteEvent getRoute() {
      return route;
   }
}
