package settings

/**
 * ViewModelProviders' name for the server settings its account sync takes
 * (AppComponent.serverSettingsProvider): the network config (id 19), a guess.
 */
typealias ServerSettings = app.network.NetworkConfig
