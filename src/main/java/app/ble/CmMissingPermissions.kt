/*
 * BleError whose message lists the missing permissions using the list's string form.
 */
package app.ble

data class CmMissingPermissions(
    val permissions: ArrayList<String>
) : BleError("Missing permissions $permissions")
