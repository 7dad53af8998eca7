// Stands in for the Mapbox navigation SDK's NavigationStatusOrigin, which no registry serves.
package com.mapbox.navigator;

public enum NavigationStatusOrigin {
    LOCATION_UPDATE,
    TIMER,
    SET_ROUTE,
    UNCONDITIONAL
}
