package unnamed

/**
 * Adds a calculated range on top of the plain data source.
 */
interface ConnectionSource : DataSource {
    val readInfo: CalculatedRange?

    override val range: Any?
        get() = readInfo
}
