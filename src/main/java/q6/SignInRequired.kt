package q6

/** The sign-in answered from the cache: the screen asks the user to sign in again. */
data object SignInRequired : LoginEffect
