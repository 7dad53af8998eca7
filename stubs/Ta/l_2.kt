// Stands in for Firestore's ObjectValue under the shrunk name Ta.l_2 (Firestore is not served): a
// document's fields; d(fields) holds the given ones.
package Ta

class l_2(@JvmField val a: Map<String, Any?> = emptyMap()) {
    companion object {
        @JvmStatic
        fun d(fields: Map<String, Any?>): l_2 = l_2(fields)
    }
}
