package app.modules

/** What ForgotPasswordPinViewModel sends its screen: an error to show, or where to go next. */
sealed interface UiEvent

/** A forgot-password PIN event the screen hands to its navigation. */
sealed interface ForgotPasswordPinEvent : UiEvent
