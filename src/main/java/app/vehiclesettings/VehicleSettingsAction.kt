package app.vehiclesettings

/**
 * The vehicle settings screen's navigation, which NavActionHandler kind 15 carries out. It is the
 * view model's settings change under its fullest name (app.navigation.coroutines.SettingsChange
 * points here): the screen's effects go to the handler as they are. A setting's own screen opens
 * with the first commit's app.navigation.coroutines.RadioSetting and SliderSetting.
 */
interface VehicleSettingsAction : app.navigation.coroutines.SettingsEffect {
    /** The top bar's back arrow, sent by the screen itself. */
    data object Back : VehicleSettingsAction
    /** The view model's RouteEvent (ReloadSettingsRequest, logged as VEHICLE_SETTINGS). */
    data object Pair : VehicleSettingsAction
    /** The view model's StateEffect (the users row). */
    data object Users : VehicleSettingsAction
    /** The view model's AccessGrantedEffect (unpair, when the vehicle grants access). */
    data object Unpair : VehicleSettingsAction
    /** The view model's ResultEffect (edit vehicle). */
    data object VehiclePassport : VehicleSettingsAction
}
