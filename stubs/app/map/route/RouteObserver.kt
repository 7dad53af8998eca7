// Stands in for the navigation SDK's route-progress observer (not served on Maven Central), under the
// name app.map.route.RouteObserver: what NavigationSession.observerRegistry keeps. Nothing in the code
// calls a member of it.
package app.map.route

interface RouteObserver
