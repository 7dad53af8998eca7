package app.analytics

/** Analytics event: the home screen's confirmation was shown. */
data object ConfirmationShown : TaggedValue(CONFIRMATION_SHOWN_LABEL, 0)

/** A guess: no file gives this event's label; it follows the other events' screen_item_action form. */
private const val CONFIRMATION_SHOWN_LABEL = "home_confirmation_shown"
