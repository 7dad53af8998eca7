package app.ui7

/** The event a screen's handler receives when the user makes a selection (DispatchingCallback kind 14). */
object UserSelectedAction
