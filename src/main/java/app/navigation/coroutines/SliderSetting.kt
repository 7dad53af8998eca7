/*
 * A SettingsChange naming a slider setting by its id string.
 */
package app.navigation.coroutines

data class SliderSetting(
    val id: String
) : SettingsChange
