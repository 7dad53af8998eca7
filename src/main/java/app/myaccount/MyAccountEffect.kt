package app.myaccount

/** Implemented by ShowError. */
sealed interface MyAccountEffect
