package app.myaccount

/** Implemented by StravaResultReceived. */
sealed interface MyAccountEvent
