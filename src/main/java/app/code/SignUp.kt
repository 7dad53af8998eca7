package app.code

/** A screen event with no data, sent by app.ui3.EventCallback (index 9). */
data object SignUp
