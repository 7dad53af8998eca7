package navigation

/** What the Koin screens are given to navigate with: a handler taking each screen's navigation action. */
typealias ScreenNavigator = (Any?) -> Unit
