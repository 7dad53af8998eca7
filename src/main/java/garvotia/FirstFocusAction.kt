package garvotia

/** The vehicle details form's top-bar action, sent once focus is cleared (FocusClearAction variant 0). */
data object FirstFocusAction : GarvoTiaEvent
