package app.ui.theme

import app.vehicle.invite.InvitationCodeFailure

/**
 * Represents an action to navigate back, carrying the optional [error].
 */
data class Back(
    val error: InvitationCodeFailure?
) : UiEffect
