package app.menu

/** A screen event with no data, sent by app.ui3.EventCallback (index 11). */
data object Accept
