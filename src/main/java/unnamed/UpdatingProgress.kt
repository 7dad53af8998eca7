/*
 * Measurement for an update in progress. optionalValue is the nullable progress, while value comes
 * from kindIndex applied to this instance.
 */
package unnamed

data class UpdatingProgress(
    val progress: Int?
) : Measurement {
    override val value: Int get() = kindIndex(this)

    override val optionalValue: Int? get() = progress

    override fun toString(): String {
        return "Updating(progress=$progress)"
    }

}
