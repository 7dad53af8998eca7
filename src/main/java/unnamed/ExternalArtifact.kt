package unnamed

data class ExternalArtifact(
    override val url: String,
    override val checksum: String,
) : DeviceInfoReader {
    /**
     * Always DefaultUpdateProgress; body properties are left out of equals and toString.
     */
    override val metadata : UpdateProgress
        get() = DefaultUpdateProgress

    override fun toString(): String = "Ext1(url=$url, checksum=$checksum)"
}
