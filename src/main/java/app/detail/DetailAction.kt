package app.detail

/** What the trip detail screen asks its view model to do (DetailViewModel.handleAction). */
sealed interface DetailAction {
    data object DismissConfirmDialog : DetailAction
    data object Confirm : DetailAction
    data object ShowConfirmDialog : DetailAction
    data object Share : DetailAction

    /** The share image's URL, handed back by the screen after DetailEvent.GotShareImageUrl. */
    data class GotShareImageUrl(val imageUrl: String) : DetailAction
    data object ShowDropDown : DetailAction
    data object Back : DetailAction
    data object DismissDropDown : DetailAction
}
