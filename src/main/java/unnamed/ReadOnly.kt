/*
 * Three data classes describe properties that can only be read. Each one holds its read
 * configuration, an identifier and an optional variant, and returns null for its write or extra
 * counterpart.
 */
package unnamed

data class ReadOnly(
    override val readInfo: StateSet,
    override val identifier: String,
    override val states: ArrayList<EnumVariantData>,
    override val variant: String?
) : ReadOnlyInfo {
    /**
     * This is a getter, not a constructor property, so it is always null and is left out of
     * equals, hashCode and copy.
     */
    override val extra: StatesWithDefault?
        get() = null
}

/**
 * Readable info definition that has no write info.
 */
data class ReadOnlyInfoDefinition(
    override val readInfo: InfoReadConfig,
    override val identifier: String,
    override val unitIdentifier: String,
    override val variant: String?
) : ReadableInfoDefinition {
    override val writeInfo: InfoWriteConfig?
        get() = null

    /**
     * The name printed is ReadOnly, not the class name, so this output has the same form as
     * ReadOnlyReadInfo's.
     */
    override fun toString(): String =
        "ReadOnly(readInfo=$readInfo, identifier=$identifier, unitIdentifier=$unitIdentifier, variant=$variant)"
}

/** A numeric property that is only read (toCommandModel's single-value range; CmSdkTaskHolder's ReadNumericProperty). */
data class ReadOnlyReadInfo(
    override val readInfo: CalculatedRange,
    override val identifier: String,
    override val unitIdentifier: String,
    override val variant: String?
) : ConnectionSource {
    /**
     * It is always null and, like writeInfo above, takes no part in equality.
     */
    override val writeInfo: StepRange?
        get() = null

    override fun toString(): String =
        "ReadOnly(readInfo=$readInfo, identifier=$identifier, unitIdentifier=$unitIdentifier, variant=$variant)"
}
