package app.trip

/** What the trip-complete screen asks its view model to do. */
sealed interface UiAction {
    data object ClearTrip : UiAction
    data object DismissDiscardDialog : UiAction
    data object FinishTrip : UiAction
    data object ShowDiscardDialog : UiAction
    data object DiscardSnapshot : UiAction
}
