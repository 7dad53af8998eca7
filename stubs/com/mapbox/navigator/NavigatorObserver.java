// Stands in for the Mapbox navigation SDK's NavigatorObserver (the navigator's status updates),
// which no registry serves.
package com.mapbox.navigator;

public interface NavigatorObserver {
    void onStatus(NavigationStatusOrigin origin, NavigationStatus status);
}
