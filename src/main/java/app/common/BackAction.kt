package app.common

/** A screen's only navigation action: going back. */
sealed interface BackAction {
    data object Back : BackAction
}
