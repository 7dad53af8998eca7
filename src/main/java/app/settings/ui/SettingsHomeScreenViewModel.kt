package app.settings.ui

/** The home screen setting's view model under the name the settings composables give it (the view model graph builds it as SettingsHomeViewModel). */
typealias SettingsHomeScreenViewModel = settingshome.SettingsHomeViewModel
