// Stands in for the Mapbox SDK's bindgen Expected (a value or an error), which no registry serves.
package com.mapbox.bindgen

class Expected<out E, out V> internal constructor(private val errorOrNull: E?, private val valueOrNull: V?) {
    fun interface Action<in T> {
        fun run(value: T)
    }

    val isError: Boolean get() = errorOrNull != null
    val isValue: Boolean get() = valueOrNull != null
    val value: V? get() = valueOrNull
    val error: E? get() = errorOrNull

    fun onValue(action: Action<V>): Expected<E, V> {
        if (valueOrNull != null) action.run(valueOrNull)
        return this
    }

    fun onError(action: Action<E>): Expected<E, V> {
        if (errorOrNull != null) action.run(errorOrNull)
        return this
    }

    /** The value, or what [valueOrElse] makes of the error. */
    fun getValueOrElse(valueOrElse: (E) -> @UnsafeVariance V): V =
        if (errorOrNull != null) valueOrElse(errorOrNull) else valueOrNull as V

    /** The value mapped by [transform], or the same error. */
    fun <R> mapValue(transform: (V) -> R): Expected<E, R> =
        if (errorOrNull != null) Expected(errorOrNull, null) else Expected(null, transform(valueOrNull as V))

    fun <R> fold(onError: (E) -> R, onValue: (V) -> R): R =
        if (errorOrNull != null) onError(errorOrNull) else onValue(valueOrNull as V)

    override fun toString(): String = if (isError) "Error($errorOrNull)" else "Value($valueOrNull)"
}
