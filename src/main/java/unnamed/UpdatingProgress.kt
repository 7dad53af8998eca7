package unnamed

/**
 * Null progress is allowed and printed as "Updating(progress=null)".
 */
data class UpdatingProgress(
    val progress: Int?
) : Measurement {
    override fun getValue(): Int = kindIndex(this)

    override fun getOptionalValue(): Int? = progress

    override fun toString(): String {
        return "Updating(progress=$progress)"
    }

}
