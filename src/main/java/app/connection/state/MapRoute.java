/*
 * A singleton Route for AppRoute.Map. getRoute returns that shared object, and the icon and title
 * ids are fixed ints that RouteContent draws.
 */
package app.connection.state;

import app.route.serialization.RouteEvent;
import com.valberex.core.app.presentation.navigation.AppRoute;

public final class MapRoute implements Route {
   public static final MapRoute instance = new MapRoute();
   public static final AppRoute.Map route;

   static {
      route = AppRoute.Map.INSTANCE;
   }

   @Override
   public int getIconRes() {
      return 2131230975;
   }

   @Override
   public int getTitleRes() {
      return 2131886419;
   }

   @Override
   public RouteEvent getRoute() {
      return route;
   }
}
