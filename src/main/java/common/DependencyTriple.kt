package common

/** Three dependencies handed on together; the long form also carries a kind and a flag. */
class DependencyTriple(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
    @JvmField val flag: Boolean,
) {
    constructor(first: Any?, second: Any?, third: Any?) : this(first, second, third, 0, false)
}
