// Stands in for an immutable sorted set (Firestore's ImmutableSortedSet, not served on Maven Central),
// as SwitchTask kind 9 uses it: each change gives a new set, and iteratorFrom walks the elements from
// the first one not below the given one.
package sortedsets

class SortedCollection(elements: List<Any?>, private val comparator: Comparator<Any?>) {
    private val items: List<Any?> = elements.sortedWith(comparator)

    class SortedIterator(@JvmField val delegate: Iterator<Any?>) : Iterator<Any?> by delegate

    fun iteratorFrom(element: Any?): SortedIterator =
        SortedIterator(items.filter { comparator.compare(it, element) >= 0 }.iterator())

    fun insert(element: Any?): SortedCollection =
        if (items.any { comparator.compare(it, element) == 0 }) this else SortedCollection(items + listOf(element), comparator)

    fun remove(element: Any?): SortedCollection =
        SortedCollection(items.filter { comparator.compare(it, element) != 0 }, comparator)
}
