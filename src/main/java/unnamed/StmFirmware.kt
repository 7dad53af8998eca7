/*
 * Download source for Stm firmware, made of a url and a checksum. Its type is always
 * StmFirmwareType.
 */
package unnamed

class StmFirmware(
    override val url: String,
    override val checksum: String
) : DownloadSource {
    override val type: UpdateProgress
        get() = StmFirmwareType

    /**
     * Two instances are equal when both url and checksum match. The type is fixed, so it isn't
     * compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StmFirmware) return false

        if (url != other.url) return false
        if (checksum != other.checksum) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        // The 31-multiplier combination keeps the hash consistent with equals on url and checksum.
        result = 31 * result + checksum.hashCode()
        return result
    }

    override fun toString(): String {
        return "Stm(url=$url, checksum=$checksum)"
    }
}
