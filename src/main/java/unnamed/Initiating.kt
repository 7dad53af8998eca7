package unnamed

/**
 * getValue comes from typeIndex, and progress is exposed as the optional value.
 */
// Only progress is compared, so Initiating(40) equals any other Initiating(40).
data class Initiating(@JvmField val progress: Int) : Measurement {
    override val value: Int get() = kindIndex(this)

    override val optionalValue: Int? get() = progress

    override fun toString(): String = "Initiating(progress=$progress)"
}
