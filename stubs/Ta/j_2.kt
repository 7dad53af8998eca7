// Stands in for Firestore's FieldPath under the shrunk name Ta.j_2 (Firestore is not served): its
// segments; j(path) reads a dotted server path.
package Ta

class j_2(@JvmField val a: List<String>) {
    companion object {
        @JvmStatic
        fun j(path: String): j_2 = j_2(path.split('.'))
    }
}
