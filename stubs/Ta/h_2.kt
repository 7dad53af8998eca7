// Stands in for Firestore's DocumentKey under the shrunk name Ta.h_2 (Firestore is not served): a is
// the document's path; keys order by their segments.
package Ta

class h_2(@JvmField val a: m_2) : Comparable<h_2> {
    override fun compareTo(other: h_2): Int {
        for (i in 0 until minOf(a.a.size, other.a.a.size)) {
            val c = a.a[i].compareTo(other.a.a[i])
            if (c != 0) return c
        }
        return a.a.size.compareTo(other.a.a.size)
    }

    override fun equals(other: Any?): Boolean = other is h_2 && other.a.a == a.a

    override fun hashCode(): Int = a.a.hashCode()
}
