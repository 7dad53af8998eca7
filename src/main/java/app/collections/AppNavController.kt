package app.collections

import androidx.navigation.NavController

/** The navigation controller the settings screens are handed: Navigation's own NavController. */
typealias AppNavController = NavController
