package app.support

import app.route.serialization.RouteEvent
import com.valberex.core.app.presentation.navigation.AppRoute

/** The screen the app opens on. */
enum class HomeScreenType {
    DASHBOARD,
    MAP,
    SETTINGS,
    ACTIVITY;

    /** The navigation graph the app opens for this home screen. */
    val route: RouteEvent
        get() = when (this) {
            DASHBOARD -> AppRoute.Dashboard
            MAP -> AppRoute.Map
            SETTINGS -> AppRoute.Settings
            ACTIVITY -> AppRoute.Activity
        }
}

typealias HomeScreen = HomeScreenType
