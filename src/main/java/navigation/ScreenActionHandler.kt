package navigation

/** The screens' action handler is the navigation handler under the name the screens use. */
typealias ScreenActionHandler = NavigationHandler

/** Goes up one level. */
data object NavigateUp

/** Goes back to the previous screen. */
data object NavigateBack
