/*
 * Custom key value that setCustomKeys stores under external_version_2.
 */
package unnamed

data class ExternalVersion2(override val value: Int?) : CustomKeyValue {
    override val key: String
        get() = "external_version_2"
}
