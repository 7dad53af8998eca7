// Stands in for the Mapbox SDK's bindgen ExpectedFactory, which no registry serves. Expected is
// covariant here, so a value fits any error type and an error any value type.
package com.mapbox.bindgen

object ExpectedFactory {
    @JvmStatic fun <V> createValue(value: V): Expected<Nothing, V> = Expected(null, value)
    @JvmStatic fun createNone(): Expected<Nothing, None> = Expected(null, None.getInstance())
    @JvmStatic fun <E> createError(error: E): Expected<E, Nothing> = Expected(error, null)
}
