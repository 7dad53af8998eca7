// Stands in for the navigation SDK's navigation object (MapboxNavigation) under the name
// app.navigation.RouteHolder; it is navigationcore.NavigationSession.
package app.navigation

typealias RouteHolder = navigationcore.NavigationSession
