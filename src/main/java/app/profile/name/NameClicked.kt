package app.profile.name

/** The name form's action, sent once focus is cleared (the keyboard's done or the save button). */
data object NameClicked : NameIntent
