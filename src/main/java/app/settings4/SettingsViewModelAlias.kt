package app.settings4

/**
 * The language screen's view model under the name this package's frames (applyLanguage,
 * loadLanguages, SettingsStateUpdater kind 0) and NavigationScreens.NavigationScreen give it.
 */
typealias SettingsViewModel = language.LanguageViewModel
