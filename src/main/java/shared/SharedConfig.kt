package shared

/** The configuration app.auth.ui keeps in its sharedConfig field; no caller reads a member of it. */
class SharedConfig
