package unnamed

data class ReadOnly(
    override val readInfo: StateSet,
    override val identifier: String,
    override val states: ArrayList<EnumVariantData>,
    override val variant: String?
) : ReadOnlyInfo {
    override val extra: StatesWithDefault?
        get() = null
}
