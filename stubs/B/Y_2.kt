// Stands in for CameraX's Quirks (the quirks found for one camera) under the shrunk name B.Y_2,
// a merged class whose kind 0 is that list (CameraX is not served).
package B

class Y_2(@JvmField val kind: Int, @JvmField val a: List<Any>) {
    /** The first quirk of the given class, or null. */
    fun <T> get(type: Class<T>): T? = a.firstOrNull { type.isInstance(it) }?.let { type.cast(it) }
}
