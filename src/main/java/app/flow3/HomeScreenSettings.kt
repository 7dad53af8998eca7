package app.flow3

import app.flow2.ActionCollector
import app.route.serialization.RouteEvent
import app.settings.CaptureSessionHolder
import app.settings.TabSelectionStore
import app.support.HomeScreenType
import com.valberex.core.app.presentation.navigation.AppRoute
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/** The stored home screen and the navigation graph the app opens for it. */
data class HomeScreenChoice(val screen: HomeScreenType) {
    val route: RouteEvent
        get() = when (screen) {
            HomeScreenType.DASHBOARD -> AppRoute.Dashboard
            HomeScreenType.MAP -> AppRoute.Map
            HomeScreenType.SETTINGS -> AppRoute.Settings
            HomeScreenType.ACTIVITY -> AppRoute.Activity
        }
}

/**
 * Home screen settings, backed by a TabSelectionStore.
 */
class HomeScreenSettings(
    val homeScreenPreferences: TabSelectionStore,
) {
    /**
     * The stored home screen, re-read whenever the store changes. ActionCollector kind 8 maps the
     * stored name; a missing name reads as empty and so falls back to the dashboard.
     */
    val homeScreen: Flow<HomeScreenChoice> = flow<Any?> {
        homeScreenPreferences.storage.data
            .map { preferences -> preferences[CaptureSessionHolder.getKey()] ?: "" }
            .collect(ActionCollector(this, 8))
    }.map { screen -> HomeScreenChoice(screen as HomeScreenType) }

    /** Reads the stored home screen once, so the store is loaded before the home route is asked for. */
    suspend fun load() {
        homeScreen.first()
    }
}
