package navigation

import app.connection.state.ActivityRoute
import app.connection.state.DashboardRoute
import app.connection.state.MapRoute
import app.connection.state.Route
import app.connection.state.SettingsRoute

/** A tab of the tab bar (common.BottomBar): the first commit's top-level route, with its icon and title. */
typealias BottomDestination = Route

/**
 * The tab bar's four tabs are the first commit's four top-level routes (NavigationRoutes.topLevelRoutes,
 * in the same order): the dashboard, the map, the activity (trips) and the settings.
 */
val HomeTab: BottomDestination get() = DashboardRoute.instance

val MapTab: BottomDestination get() = MapRoute.instance

val HelpTab: BottomDestination get() = ActivityRoute.instance

val SettingsTab: BottomDestination get() = SettingsRoute.instance
