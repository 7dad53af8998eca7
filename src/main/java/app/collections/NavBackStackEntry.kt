package app.collections

/** Navigation's back stack entry, under the name AppUtils gives it. */
typealias NavBackStackEntry = androidx.navigation.NavBackStackEntry
