package properties

/** A value to write to a vehicle property; WriteValueUseCase sends each kind to its own writer. */
sealed interface PropertyValue

/** A value written over GATT: a number, in the property's unit. */
interface GattPropertyValue : PropertyValue {
    val value: Double
}

/** A value written by the value writer: the property's raw bytes. */
interface PlainPropertyValue : PropertyValue {
    val data: List<Byte>
}

/** A value written through a descriptor. */
interface DescriptorPropertyValue : PropertyValue {
    /** The name of the state to write (SwitchTask's setProperty matches it against the property's states). */
    val state: String
}
