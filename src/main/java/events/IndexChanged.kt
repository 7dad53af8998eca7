package events

/** The selected index moved to [index]. */
data class IndexChanged(val index: Int)
