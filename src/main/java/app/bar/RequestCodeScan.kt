package app.bar

/** A screen event with no data, sent by app.ui3.EventCallback (index 1). */
data object RequestCodeScan
