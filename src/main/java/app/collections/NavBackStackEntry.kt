package app.collections

/** Navigation's back stack entry under the name NavigationRoutes uses. */
typealias NavBackStackEntry = androidx.navigation.NavBackStackEntry
