package app.support

/** The screen the app opens on. */
enum class HomeScreenType {
    DASHBOARD,
    MAP,
    SETTINGS,
    ACTIVITY
}

typealias HomeScreen = HomeScreenType
