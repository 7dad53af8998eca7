// Stands in for CameraX's DeviceQuirks under its shrunk name v.j_2 (CameraX is not served): a is
// the device's quirks, b(class) the one of that class or null. Which quirks a device has, CameraX
// decides from lists it keeps; they are not carried here, so the list is empty, a guess.
package v

object j_2 {
    @JvmField val a = Quirks(emptyList())

    class Quirks(private val all: List<Any>) {
        fun <T> b(type: Class<T>): T? = all.firstOrNull { type.isInstance(it) }?.let { type.cast(it) }
    }
}

/** FlashAvailabilityBufferUnderflowQuirk: reading the flash key throws BufferUnderflowException. */
class o_2
