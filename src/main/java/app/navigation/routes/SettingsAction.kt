package app.navigation.routes

/** ItemClicked's name for the settings screen's action (app.viewmodel.SettingsAction). */
typealias SettingsAction = app.viewmodel.SettingsAction
