package entries

/** MapUiUtils' name for a list entry: the app's ListEntry. */
typealias ListEntry = app.entries.ListEntry
