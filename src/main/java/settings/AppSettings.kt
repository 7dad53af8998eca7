package settings

/**
 * ViewModelProviders' name for the app settings its account use case takes
 * (AppComponent.appSettingsProvider): the user settings store (id 54), a guess.
 */
typealias AppSettings = androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>
