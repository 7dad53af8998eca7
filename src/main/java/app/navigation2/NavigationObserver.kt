package app.navigation2

import app.map.route.RouteObserver
import com.valberex.core.map.presentation.screens.navigation.NavigationService

/**
 * The navigation service's observer of the navigation session's route progress, added to the
 * session's observer registry once the session exists (MapboxNavigationObserver). Nothing in the
 * code calls a member of it (a reading: no file shows more).
 */
class NavigationObserver(@JvmField val service: NavigationService) : RouteObserver
