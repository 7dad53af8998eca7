package unnamed

/**
 * Readable info definition that has no write info.
 */
data class ReadOnly(
    override val readInfo: InfoReadConfig,
    override val identifier: String,
    override val unitIdentifier: String,
    override val variant: String?
) : ReadableInfoDefinition {
    /**
     * This is always null, so a ReadOnly definition never carries write info.
     */
    override val writeInfo: InfoWriteConfig?
        get() = null
}
