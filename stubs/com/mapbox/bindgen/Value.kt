// Stands in for the Mapbox SDK's bindgen Value (a tagged value handed to the native map engine),
// which no registry serves. It keeps what it was made from in contents. Open, as a style
// Expression is a Value.
package com.mapbox.bindgen

open class Value protected constructor(val contents: Any?) {
    constructor(value: Boolean) : this(value as Any?)
    constructor(value: Long) : this(value as Any?)
    constructor(value: Double) : this(value as Any?)
    constructor(value: String) : this(value as Any?)
    constructor(value: List<Value?>) : this(value as Any?)
    constructor(value: HashMap<String, Value>) : this(value as Any?)

    override fun equals(other: Any?): Boolean = other is Value && other.contents == contents
    override fun hashCode(): Int = contents?.hashCode() ?: 0
    override fun toString(): String = contents.toString()

    companion object {
        @JvmStatic fun valueOf(value: Boolean) = Value(value)
        @JvmStatic fun valueOf(value: Long) = Value(value)
        @JvmStatic fun valueOf(value: Double) = Value(value)
        @JvmStatic fun valueOf(value: String) = Value(value)
        @JvmStatic fun valueOf(value: List<Value?>) = Value(value)
        @JvmStatic fun valueOf(value: HashMap<String, Value>) = Value(value)
        @JvmStatic fun nullValue() = Value(null as Any?)
    }
}
