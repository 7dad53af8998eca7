// Stands in for the navigation SDK's route request signature (why and from where a route is asked
// for) under the name RouteSearchEngine gives it; the SDK is not served.
package app.common

class RequestPolicy(val reason: Int, val origin: Int)
