package app.settings3

/** An event of the settings home list. */
sealed interface HomeItemEvent
