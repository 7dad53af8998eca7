// Stands in for the Mapbox SDK's bindgen ExpectedFactory, which no registry serves.
package com.mapbox.bindgen

object ExpectedFactory {
    @JvmStatic fun <E, V> createValue(value: V): Expected<E, V> = Expected(null, value)
    @JvmStatic fun <E> createNone(): Expected<E, None> = Expected(null, None.getInstance())
    @JvmStatic fun <E, V> createError(error: E): Expected<E, V> = Expected(error, null)
}
