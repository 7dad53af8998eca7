package transferownership

/** The screen was opened. */
data object Initialize : UiEvent

/** The confirmation dialog was dismissed. */
data object DismissDialog : UiEvent

/** The user confirmed the transfer to the picked user. */
data object ConfirmTransfer : UiEvent

/** The transfer went through; the screen has nothing to do. */
data object NoOp : RouteEvent
