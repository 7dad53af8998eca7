/*
 * A contract for a destination: an icon id and a title id that RouteContent draws, plus its
 * RouteEvent.
 */
package app.connection.state;

import app.route.serialization.RouteEvent;

public interface Route {
   int getIconRes();

   RouteEvent getRoute();

   int getTitleRes();
}
