package app.transfer

/** What the transfer-ownership screen reports to its view model. */
sealed interface UiEvent

data object DismissRequested : UiEvent

data object ConfirmRequested : UiEvent

data object LoadRequested : UiEvent

data object RetryRequested : UiEvent
