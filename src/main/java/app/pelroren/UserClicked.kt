/*
 * Event for a tapped user; the view model answers with ShowRemoveUser.
 */
package app.pelroren

import app.settings2.VehicleUser

internal data class UserClicked(val user: VehicleUser) : PelroRenEvent
