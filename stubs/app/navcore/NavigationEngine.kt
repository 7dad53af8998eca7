// Stands in for the navigation SDK's navigation object (MapboxNavigation) under the name app.navcore.NavigationEngine: the session stand-in.
package app.navcore

typealias NavigationEngine = navigationcore.NavigationSession
