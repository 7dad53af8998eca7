// Stands in for the Mapbox navigation SDK's native RouteAlternative (an alternative to the primary
// route), which no registry serves. A Java class, as the code names its getter
// (RouteAlternative::getRoute).
package com.mapbox.navigator;

public final class RouteAlternative {
    private final int id;
    private final RouteInterface route;

    public RouteAlternative(int id, RouteInterface route) {
        this.id = id;
        this.route = route;
    }

    public int getId() {
        return id;
    }

    public RouteInterface getRoute() {
        return route;
    }
}
