/*
 * The upload step of an update: value gives its kind index, optionalValue the progress.
 */
package unnamed

data class UploadProgress(@JvmField val progress: Int) : Measurement {
    override val value: Int get() = kindIndex(this)

    override val optionalValue: Int? get() = progress

    override fun toString(): String = "Uploading(progress=$progress)"
}
