// Stands in for Firestore's Query under the shrunk name Qa.v_2 (Firestore is not served): a(path) is
// the query at a path, g() its target.
package Qa

class v_2(@JvmField val path: Ta.m_2) {
    fun g(): B_2 = B_2(path, null, emptyList(), emptyList(), -1L, null, null)

    companion object {
        @JvmStatic
        fun a(path: Ta.m_2): v_2 = v_2(path)
    }
}
