package app.vehicle.invite

/** The server refused the invitation request (HTTP 400). */
data object InvalidRequest : InvitationCodeFailure
