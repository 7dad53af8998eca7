/*
 * A singleton Route for AppRoute.Activity. getRoute returns that shared object, and the icon and
 * title ids are fixed ints that RouteContent hands to the composer.
 */
package app.connection.state;

import app.route.serialization.RouteEvent;
import com.valberex.core.app.presentation.navigation.AppRoute;

public final class ActivityRoute implements Route {
   public static final ActivityRoute instance = new ActivityRoute();
   public static final AppRoute.Activity route;

   static {
      route = AppRoute.Activity.INSTANCE;
   }

   @Override
   public int getIconRes() {
      return 2131230839;
   }

   @Override
   public int getTitleRes() {
      return 2131886417;
   }

   @Override
   public RouteEvent getRoute() {
      return route;
   }
}
