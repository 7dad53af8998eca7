package properties

/** A value to write to a vehicle property; WriteValueUseCase sends each kind to its own writer. */
sealed interface PropertyValue

/** A value written over GATT. */
interface GattPropertyValue : PropertyValue

/** A value written by the value writer. */
interface PlainPropertyValue : PropertyValue

/** A value written through a descriptor. */
interface DescriptorPropertyValue : PropertyValue
