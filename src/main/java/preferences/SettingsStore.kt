package preferences

/**
 * ViewModelProviders' name for the store its settings reader reads (AppComponent.settingsStoreProvider):
 * the user settings store (id 54), a guess.
 */
typealias SettingsStore = androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>
