// Stands in for Firestore's Write proto under the shrunk name app.map.ui.n0_2 (Firestore is not
// served): K() whether it is a transform, L() whether it is a set or patch, E() its transform (w()
// the field transforms). O(write) is a builder over a copy (b the write being built, d() readies it
// for changes, b() the result); w(write, transform) adds a field transform.
package app.map.ui

class n0_2(
    private val isTransform: Boolean,
    private val isSetOrPatch: Boolean,
    transforms: List<Any?>,
) {
    private val fieldTransforms = ArrayList(transforms)

    fun K(): Boolean = isTransform

    fun L(): Boolean = isSetOrPatch

    fun E(): Transform = Transform(fieldTransforms)

    class Transform(private val transforms: List<Any?>) {
        fun w(): List<Any?> = transforms
    }

    class Builder(source: n0_2) {
        @JvmField
        var b: Any = source

        fun d() {
            val current = b as n0_2
            b = n0_2(current.isTransform, current.isSetOrPatch, current.fieldTransforms)
        }

        fun b(): Any = b
    }

    companion object {
        @JvmStatic
        fun O(write: n0_2): Builder = Builder(write)

        @JvmStatic
        fun w(write: n0_2, transform: Any?) {
            write.fieldTransforms.add(transform)
        }
    }
}
