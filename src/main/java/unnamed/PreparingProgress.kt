package unnamed

/**
 * The preparing step of an update; getValue is its kind index, progress the optional value.
 */
data class PreparingProgress(@JvmField val progress: Int) : Measurement {
    override val value: Int get() = kindIndex(this)

    override val optionalValue: Int? get() = progress

    override fun toString(): String = "Preparing(progress=$progress)"
}
