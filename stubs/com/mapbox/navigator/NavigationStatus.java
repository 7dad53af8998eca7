// Stands in for the Mapbox navigation SDK's NavigationStatus (one navigator status update), which
// no registry serves. The code only passes it on, so it carries nothing here.
package com.mapbox.navigator;

public final class NavigationStatus {
}
