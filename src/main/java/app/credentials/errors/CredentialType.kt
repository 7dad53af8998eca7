package app.credentials.errors

/** The DOM error a public key credential call failed with; type names it. */
abstract class CredentialType(val type: String)
