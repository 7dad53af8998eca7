package app.navigation.routes

/**
 * The settings menu's entries, each opening its own screen or flow: the settings effect
 * SnackbarEffectCollector hands to the navigator as is (NavigateRoute).
 */
sealed interface SettingsNavAction : SettingsEffect {
    data object About : SettingsNavAction
    data object Faq : SettingsNavAction
    data object FirmwareUpdate : SettingsNavAction
    data object General : SettingsNavAction
    data object Account : SettingsNavAction
    data object Notifications : SettingsNavAction
    data object Subscription : SettingsNavAction
    data object GarvoTia : SettingsNavAction
    data object VehicleSettings : SettingsNavAction
    data object Ad : SettingsNavAction
}
