package app.settings.viewmodel

/** The settings menu's view model under the name the settings composables give it. */
typealias SettingsViewModel = app.navigation.routes.SettingsViewModel
