package o6

/** The credential-store client (saved email and password) under its shrunk name. */
typealias c_2 = app.auth.AuthClient
