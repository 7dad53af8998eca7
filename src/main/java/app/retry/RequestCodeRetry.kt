package app.retry

/** A screen event with no data, sent by app.ui3.EventCallback (index 17). */
data object RequestCodeRetry
