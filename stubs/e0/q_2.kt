// Stands in for Compose foundation's LazyLayoutBeyondBoundsState (internal to the library, so it cannot appear in a
// public signature) under the shrunk name e0.q_2: the same members, which e0.p_2 hands on to the library's element.
package e0

interface q_2 {
    val itemCount: Int
    val hasVisibleItems: Boolean
    val firstPlacedIndex: Int
    val lastPlacedIndex: Int

    fun remeasure()
}
