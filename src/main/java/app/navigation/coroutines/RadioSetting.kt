/*
 * A SettingsChange naming a radio setting by its id string.
 */
package app.navigation.coroutines

data class RadioSetting(
    val id: String
) : SettingsChange
