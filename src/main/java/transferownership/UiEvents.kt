package transferownership

/** The screen was opened. */
data object Initialize : UiEvent

/** The confirmation dialog was dismissed. */
data object DismissDialog : UiEvent

/** The user confirmed the transfer to the picked user. */
data object ConfirmTransfer : UiEvent

/**
 * The transfer went through: the flow is left, as the select-action step's own success leaves it
 * (handleEffect takes only DismissError and ShowError).
 */
typealias NoOp = DismissError.Cancel
