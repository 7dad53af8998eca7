// Stands in for the Mapbox navigation SDK's RouteAlternativesObserver, which no registry serves.
package com.mapbox.navigator;

import java.util.List;

public interface RouteAlternativesObserver {
    void onRouteAlternativesChanged(List<RouteAlternative> routeAlternatives, List<RouteAlternative> removed);

    void onRouteAlternativesUpdated(RouteInterface onlinePrimaryRoute, List<RouteAlternative> routeAlternatives,
        List<RouteAlternative> removedAlternatives);

    void onOnlinePrimaryRouteAvailable(RouteInterface onlinePrimaryRoute);

    void onError(String message);
}
