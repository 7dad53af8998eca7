/*
 * A listener that is told when a MapCamera is loaded and when it is removed.
 */
package app.flow2;

public interface RouteListener {
    void onLoaded(MapCamera map);

    void onRemoved(MapCamera map);
}
