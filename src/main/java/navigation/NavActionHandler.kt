package navigation

/** The screens' navigation callbacks under the name the map module's screens import them by. */
typealias NavActionHandler = app.consent.viewmodel.NavActionHandler
