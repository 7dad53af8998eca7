package app.vehiclesettings

/** The vehicle settings screen's navigation. */
sealed interface VehicleSettingsAction {
    data object Back : VehicleSettingsAction
    data object Pair : VehicleSettingsAction
    data class RadioSetting(val id: String) : VehicleSettingsAction
    data class SliderSetting(val id: String) : VehicleSettingsAction
    data object Users : VehicleSettingsAction
    data object Unpair : VehicleSettingsAction
    data object VehiclePassport : VehicleSettingsAction
}
