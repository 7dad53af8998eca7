/*
 * Pairs a device's optional name with its address.
 */
package unnamed

data class DeviceData(
  val name: String?,
  val address: String,
) {
  override fun toString(): String = "DeviceData(name=$name, address=$address)"
}
