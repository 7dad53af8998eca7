package app.settings.navigation

/** An event of the settings screens that opens another screen; SettingsRouteCollector routes it. */
interface RouteEvent

/** The general-settings rows, each opening its own screen. */
enum class GeneralSettingsEvents : RouteEvent { display, language, homeScreen, unit }
