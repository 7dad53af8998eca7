// Stands in for CameraX's CameraSelector under the shrunk name z.m_2 (no camera library is
// served): a selector by lens facing; b is the front selector, c the back one.
package z

class m_2(private val lensFacing: Int?) {
    /** The lens facing this selector asks for, or null when it names none (getLensFacing). */
    fun c(): Int? = lensFacing

    /** The cameras of [cameras] this selector accepts, in their order (filter). */
    fun b(cameras: LinkedHashSet<C3.x.Camera>): LinkedHashSet<C3.x.Camera> =
        cameras.filterTo(LinkedHashSet()) { lensFacing == null || it.lensFacing == lensFacing }

    companion object {
        /** DEFAULT_FRONT_CAMERA (lens facing 0). */
        @JvmField
        val b = m_2(0)

        /** DEFAULT_BACK_CAMERA (lens facing 1). */
        @JvmField
        val c = m_2(1)
    }
}
