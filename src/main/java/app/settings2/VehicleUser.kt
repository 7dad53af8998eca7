/*
 * Pairs a numeric id with a name; toString gives the same text a data class would generate.
 */
package app.settings2

internal data class VehicleUser(
    val id: Long,
    val name: String
) {
    override fun toString(): String = "VehicleUser(id=$id, name=$name)"
}
