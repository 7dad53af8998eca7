package app.collections

/** Navigation's controller under the name DispatchingCallback uses. */
typealias NavigationController = androidx.navigation.NavController
