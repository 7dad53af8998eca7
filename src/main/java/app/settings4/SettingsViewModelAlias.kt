package app.settings4

/** The settings menu's view model under the name the navigation screens give it. */
typealias SettingsViewModel = app.navigation.routes.SettingsViewModel
