package app.code

/** A screen event with no data, sent by app.ui3.EventCallback (index 7). */
data object CodeValidated
