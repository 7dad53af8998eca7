// Stands in for Firestore's ResourcePath under the shrunk name Ta.m_2 (Firestore is not served): a
// its segments, a(segment) the path with one more segment, b the empty path.
package Ta

class m_2(@JvmField val a: List<String>) {
    fun a(segment: String): m_2 = m_2(a + segment)

    companion object {
        @JvmField
        val b = m_2(emptyList())
    }
}
