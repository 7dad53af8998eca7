package e5

/**
 * A toggle button's state: whether it can be used (a), whether it is on (b) and whether it is
 * highlighted with the scheme's accent colours (c).
 */
data class i(@JvmField val a: Boolean, @JvmField val b: Boolean, @JvmField val c: Boolean)
