package garvotia

/** The vehicle details form's submit action, sent once focus is cleared (FocusClearAction variant 1). */
data object SecondFocusAction : GarvoTiaEvent
