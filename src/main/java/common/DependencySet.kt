package common

/** Dependencies handed on as a set; the long form also carries a kind and a flag. */
class DependencySet(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?, @JvmField val flag: Boolean) {
    constructor(first: Any?, second: Any?) : this(0, first, second, false)
}
