/*
 * Custom key pairing fixed is_data_to_cloud_enabled with a nullable Boolean value.
 */
package unnamed

data class DataToCloud(
    override val value: Boolean?
) : CustomKeyValue {
    override val key = "is_data_to_cloud_enabled"
}
