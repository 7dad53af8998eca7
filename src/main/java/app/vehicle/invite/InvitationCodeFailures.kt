package app.vehicle.invite

/** The invitation code was rejected. */
data object InvalidCode : InvitationCodeFailure

/** The invitation code could not be made for a reason the server did not give. */
data object UnknownError : InvitationCodeFailure
