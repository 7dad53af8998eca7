package unnamed

/** The public key could not be read. */
data object NoPublicKey : ValueResult

/** Whether the module has accepted this connection's authentication. */
sealed interface AuthStatus

data object Authenticated : AuthStatus

data object NotAuthenticated : AuthStatus

/** The authentication status could not be read. */
data object AuthCheckFailed : AuthStatus
