package app.pairing

/** The field error shown for an invitation code. */
typealias InvitationCodeError = ValidationError
