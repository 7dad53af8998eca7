// Stands in for the Mapbox navigation SDK's native initializer, which no registry serves; the
// navigator's record classes hand this class to BaseMapboxInitializer.
package com.mapbox.navigator

class MapboxNavigationNativeInitializerImpl
