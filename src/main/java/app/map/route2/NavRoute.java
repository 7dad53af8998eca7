/*
 * Marker type for a route slot, implemented by NoRoute and RouteHolder.
 */
package app.map.route2;

public interface NavRoute {
}
