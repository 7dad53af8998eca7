package app.navigation.routes

/** What the settings home screen's view model emits to its screen (SettingsViewModel.events). */
interface SettingsEffect
