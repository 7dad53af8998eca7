package app.share

/** A screen event with no data, sent by app.ui3.EventCallback (index 15). */
data object Share
