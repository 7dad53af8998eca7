package config

/** UserSessionSyncer's reset of the network-config preferences: clears them all, as ClearSettingsAction does. */
typealias NetworkConfigEdit = app.map.ClearSettingsAction
