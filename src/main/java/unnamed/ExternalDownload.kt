/*
 * Describes an externally hosted download by URL and checksum, always typed Ext2DownloadType.
 */
package unnamed

public data class ExternalDownload public constructor(override val url: String, override val checksum: String) : DownloadSource {

    override val type: DownloadType
        get() = Ext2DownloadType
}
