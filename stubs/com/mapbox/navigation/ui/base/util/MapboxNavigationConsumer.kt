// Stands in for the Mapbox navigation SDK's MapboxNavigationConsumer, which no registry serves.
package com.mapbox.navigation.ui.base.util

fun interface MapboxNavigationConsumer<T> {
    fun accept(value: T)
}
