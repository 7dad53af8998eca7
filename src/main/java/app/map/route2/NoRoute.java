/*
 * Shared NavRoute instance that carries no route data.
 */
package app.map.route2;

public final class NoRoute implements NavRoute {

    public static final NoRoute INSTANCE = new NoRoute();
}
