package unnamed

/**
 * The second external version as a crash report key, beside ExternalVersion1 (external_version_1).
 */
data class ExternalVersionAttribute(override val value: Int?) : CustomKeyValue {
    override val key: String
        get() = "external_version_2"
}
