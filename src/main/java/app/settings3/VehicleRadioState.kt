/*
 * Immutable snapshot of the vehicle radio screen: selection, items, resources, loading, error.
 */
package app.settings3

import app.settings2.SettingKey

data class SettingsVehicleRadioState(
    val selectedValue : SettingKey?,
    val items: List<Any?>,
    val titleResId: Int?,
    val disclaimerResId: Int?,
    val isLoading: Boolean,
    val error: String?
)
