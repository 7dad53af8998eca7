package app.collections

/** Navigation's back stack entry, under the name AppUtils and NavigationRoutes give it. */
typealias NavBackStackEntry = androidx.navigation.NavBackStackEntry
