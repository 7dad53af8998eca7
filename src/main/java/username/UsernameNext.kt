package username

/** Leaves the username step for the next sign-up step. */
data object UsernameNext
