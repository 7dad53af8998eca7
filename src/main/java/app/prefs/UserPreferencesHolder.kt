/*
 * Holder that can be built with or without a NetworkConfig.
 */
package app.prefs

import preferences.NetworkConfig

class UserPreferencesHolder {
    constructor(userPreferences: NetworkConfig)

    constructor()
}
