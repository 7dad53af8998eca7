/*
 * Lets route code name NavigationRouteWithCost as WaypointH3.
 */
package app.map.route

typealias WaypointH3 = navigation.NavigationRouteWithCost
