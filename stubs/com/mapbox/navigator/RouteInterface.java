// Stands in for the Mapbox navigation SDK's native RouteInterface (one route of a directions
// response), which no registry serves. A Java interface, as the code names its getters
// (RouteInterface::getRouteId).
package com.mapbox.navigator;

public interface RouteInterface {
    String getRouteId();

    int getRouteIndex();

    String getRequestUri();
}
