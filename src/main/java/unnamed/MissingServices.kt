/*
 * A transfer marker that carries a UUID and prints as MissingServices.
 */
package unnamed

data class MissingServices(val uuid: String) : TransferMarker { override fun toString(): String = "MissingServices(uuid=$uuid)" }
