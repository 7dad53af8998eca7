/*
 * A numeric DataSource whose range is its read info, a CalculatedRange that may be null.
 */
package unnamed

sealed interface ConnectionSource : DataSource {
    val readInfo: CalculatedRange?

    override val range: Any?
        get() = readInfo
}
