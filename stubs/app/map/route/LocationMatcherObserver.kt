// Stands in for the navigation SDK's location observer (map-matched locations; not served on Maven
// Central), under the name app.map.route.LocationMatcherObserver: what
// NavigationSession.listenerRegistry keeps. Nothing in the code calls a member of it.
package app.map.route

interface LocationMatcherObserver
