/*
 * A download source with a URL and checksum whose type is always DefaultUpdateProgress.
 */
package unnamed

data class ExternalArtifact(
    override val url: String,
    override val checksum: String,
) : DownloadSource {
    override val type : UpdateProgress
        get() = DefaultUpdateProgress

    override fun toString(): String = "Ext1(url=$url, checksum=$checksum)"
}
