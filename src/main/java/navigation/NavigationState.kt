package navigation

/** The navigation screen's state under the name the navigation scaffold (map.MapScaffold) takes it by. */
typealias NavigationState = app.navigation2.NavigationState
