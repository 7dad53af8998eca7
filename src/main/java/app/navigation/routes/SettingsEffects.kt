package app.navigation.routes

/** Asked for when the settings home starts (StartupEffect). */
data object StartupRequested : SettingsEffect

/** The vehicle went off before the settings were initialized (OnlineStateCollector). */
data object VehicleOffEffect : SettingsEffect

/** The vehicle is on before the settings were initialized: its capture session is to be opened (OnlineStateCollector). */
data object CaptureSessionHolder : SettingsEffect

/** The vehicle's state was checked once the settings are initialized (OnlineStateCollector). */
data object ValidationPassed : SettingsEffect

/** Shows the settings' snackbar message (SnackbarEffectCollector). */
data object ShowSnackbarMessage : SettingsEffect

/** A settings effect that is a menu entry's navigation, handed to the settings navigator as is. */
typealias NavigateRoute = SettingsNavAction

/** SnackbarEffectCollector's name for StartMailApp. */
typealias StartMailAppAction = StartMailApp
