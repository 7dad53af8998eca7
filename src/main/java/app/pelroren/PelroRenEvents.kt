package app.pelroren

import app.settings2.VehicleUser

/** The add-user button was tapped; the view model answers with the user limit's effect. */
data object AddUserClicked : PelroRenEvent

/** Removing [user] was confirmed. */
internal data class RemoveUserClicked(val user: VehicleUser) : PelroRenEvent

/** Reload the users after a failure. */
data object RetryClicked : PelroRenEvent
