/*
 * For each point it receives, asks the map for its style and passes in a kind 1 StyleLoadedHandler
 * carrying that point and the shared point state.
 */
package app.map2;

import app.flow2.PointCallback;
import app.runtime.MutableState2;
import com.mapbox.geojson.Point;
import com.mapbox.maps.MapView;

public final class StyleRequester implements PointCallback {
    public final MapView mapView;
    public final MutableState2 pointState;

    public StyleRequester(MapView mapView, MutableState2 pointState) {
        this.mapView = mapView;
        this.pointState = pointState;
    }

    @Override
    public final void onPoint(Point point) {
        this.mapView.getMapboxMap().getStyle(new StyleLoadedHandler(1, point, this.pointState));
    }
}
