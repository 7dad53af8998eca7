/*
 * A key/value entry that exposes a nullable integer under the fixed key external_version_1.
 */
package unnamed

data class ExternalVersion1(override val value: Int?) : CustomKeyValue {
    override val key: String
        get() = "external_version_1"
}
