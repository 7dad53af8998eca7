/*
 * Turns general-settings route events into calls on the wrapped NavController: each of the four
 * known events opens its matching settings screen.
 */
package app.settings.navigation

import app.collections.NavController
import com.valberex.core.app.presentation.navigation.AppRoute.Settings.General.Display
import com.valberex.core.app.presentation.navigation.AppRoute.Settings.General.HomeScreen
import com.valberex.core.app.presentation.navigation.AppRoute.Settings.General.Language
import com.valberex.core.app.presentation.navigation.AppRoute.Settings.General.Unit

class SettingsRouteCollector(private val navigator: NavController) {

    /**
     * Events are matched by equality against the shared event constants; any other event throws
     * NoWhenBranchMatchedException instead of being ignored.
     */
    suspend fun collect(value: RouteEvent) {
        when (value) {
            GeneralSettingsEvents.display -> navigator.navigate(Display)
            GeneralSettingsEvents.language -> navigator.navigate(Language)
            GeneralSettingsEvents.homeScreen -> navigator.navigate(HomeScreen)
            GeneralSettingsEvents.unit -> navigator.navigate(Unit)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
