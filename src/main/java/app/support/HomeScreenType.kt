package app.support

/** The screen the app opens on. */
enum class HomeScreenType {
    DASHBOARD,
    MAP,
    SETTINGS,
    ACTIVITY;

    companion object {
        // The settings screen names the four options first to fourth; which is which no file
        // says. A guess: declaration order.
        @JvmField val first = DASHBOARD
        @JvmField val second = MAP
        @JvmField val third = SETTINGS
        @JvmField val fourth = ACTIVITY
    }
}

typealias HomeScreen = HomeScreenType
