package app.property

import properties.DescriptorPropertyValue

/** A property write's outcomes under the names the controllers use. */
typealias PropertyWriteFailure = properties.WriteFailure

typealias PropertyWritten = properties.WriteSuccess

/** A property value given as the name of the state to write (e.g. "locked" for lock_state). */
data class StringPropertyValue(val value: String) : DescriptorPropertyValue {
    override val state: String get() = value
}
