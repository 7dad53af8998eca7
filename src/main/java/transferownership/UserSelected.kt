/*
 * UI event carrying a VehicleUser, which handleEvent passes to selectUser.
 */
package transferownership

import app.settings2.VehicleUser

internal data class UserSelected(val user: VehicleUser) : UiEvent
