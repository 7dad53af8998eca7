// Stands in for the navigation SDK's session update (MapboxNavigation, not served on Maven Central) under the invented package navupdates: the session the SDK hands an attached observer.
package navupdates

typealias NavigationUpdate = navigationcore.NavigationSession
