/*
 * Holds a module's serial, hardware address and optional name.
 */
package unnamed

data class ModuleEntity(
  val serial: String,
  val hwAddress: String,
  val name: String?,
)
