package app.navigation.coroutines

/** What the vehicle settings screen is told to do: show an error, or hand a settings change on. */
interface SettingsEffect

/**
 * A settings change that SettingsEffectHandler hands to its callback (NavActionHandler kind 15):
 * the screen's navigation, whose fullest name is app.vehiclesettings.VehicleSettingsAction.
 */
typealias SettingsChange = app.vehiclesettings.VehicleSettingsAction
