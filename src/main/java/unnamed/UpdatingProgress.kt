package unnamed

/**
 * Null progress is allowed and printed as "Updating(progress=null)".
 */
data class UpdatingProgress(
    override val progress: Int?
) : Measurement {

    override fun toString(): String {
        return "Updating(progress=$progress)"
    }

}
