/*
 * A setting descriptor with step-based write info, identifiers and an optional variant; its range
 * is always null, so it offers no calculated range.
 */
package unnamed

data class WriteOnlyInfo(
    override val writeInfo: StepRange,
    override val identifier: String,
    override val unitIdentifier: String,
    override val variant: String?,
) : SettingDescriptor {
    override val range: CalculatedRange?
        get() = null

    override fun toString(): String =
        "WriteOnly(writeInfo=$writeInfo, identifier=$identifier, unitIdentifier=$unitIdentifier, variant=$variant)"
}
