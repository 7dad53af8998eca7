// Stands in for a coroutine library's state cell under the invented package `cell`, as the merged task
// holder builds it: its kind and, for the kinds built over a holder, that holder (nothing reads it there).
package cell

class StateCell(@JvmField val holder: Any?, @JvmField val kind: Int) {
    constructor(kind: Int) : this(null, kind)
}
