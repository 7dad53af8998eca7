/*
 * Elements keep insertion order and appear only once, so add returns false for one already
 * present. Every member other than addAll and removeIf goes straight to the set, so the contents
 * can still change through remove, removeAll, retainAll, clear or the iterator.
 */
package app.viewstate

import java.util.function.Predicate

/**
 * Set-backed collection that rejects addAll and removeIf.
 */
internal class ReadOnlyCollection : MutableCollection<Any> {
    /**
     * This set holds all the contents, and iterator() exposes it directly.
     */
    private val items = LinkedHashSet<Any>()

    override val size get() = items.size

    override fun add(element: Any) = items.add(element)

    override fun addAll(elements: Collection<Any>): Boolean = unsupported()

    override fun clear() = items.clear()

    override fun contains(element: Any) = items.contains(element)

    override fun containsAll(elements: Collection<Any>) = items.containsAll(elements)

    override fun isEmpty() = items.isEmpty()

    override fun iterator(): MutableIterator<Any> = items.iterator()

    override fun remove(element: Any) = items.remove(element)

    override fun removeAll(elements: Collection<Any>) = items.removeAll(elements)

    override fun retainAll(elements: Collection<Any>) = items.retainAll(elements)

    /**
     * Without this override, the default removeIf would remove through iterator() and succeed.
     */
    override fun removeIf(filter: Predicate<in Any>): Boolean = unsupported()
}

private fun unsupported(): Nothing =
    throw UnsupportedOperationException("Operation is not supported for read-only collection")
