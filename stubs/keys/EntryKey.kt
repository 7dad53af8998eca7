// Stands in for a document key (Firestore's DocumentKey, not served on Maven Central): a path,
// ordered segment by segment; EMPTY_SET is the empty sorted set of keys.
package keys

import sortedsets.SortedCollection

class EntryKey(val path: List<String>) : Comparable<EntryKey> {
    override fun compareTo(other: EntryKey): Int {
        for (i in 0 until minOf(path.size, other.path.size)) {
            val c = path[i].compareTo(other.path[i])
            if (c != 0) return c
        }
        return path.size.compareTo(other.path.size)
    }

    override fun equals(other: Any?): Boolean = other is EntryKey && other.path == path

    override fun hashCode(): Int = path.hashCode()

    override fun toString(): String = path.joinToString("/")

    companion object {
        @JvmStatic
        fun empty(): EntryKey = EntryKey(emptyList())

        @JvmField
        val EMPTY_SET: SortedCollection = SortedCollection(emptyList(), compareBy { it as EntryKey })
    }
}
