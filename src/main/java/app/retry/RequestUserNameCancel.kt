package app.retry

/** A screen event with no data, sent by app.ui3.EventCallback (any other index). */
data object RequestUserNameCancel
