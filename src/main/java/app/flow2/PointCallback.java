/*
 * A callback that receives one map Point.
 */
package app.flow2;

import com.mapbox.geojson.Point;

public interface PointCallback {
    void onPoint(Point point);
}
