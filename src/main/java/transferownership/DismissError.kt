package transferownership

/** The transfer-ownership screen's navigation effect, which handleEffect hands on. */
sealed interface DismissError : RouteEvent {
    data object Back : DismissError
    data object Cancel : DismissError
}
