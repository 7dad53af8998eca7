// Stands in for a library's pending-item queue under the invented name app.pending.Queue: the
// items handed back to it.
package app.pending

class Queue {
    @JvmField val items: MutableList<Any?> = ArrayList()
}
