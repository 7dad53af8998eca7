/*
 * Lists the operations a map controller offers. These are attaching to and detaching from a
 * MapboxMap, and setting the style, camera options, zoom, pitch and size. It can also move to a
 * point, and clear or reset.
 */
package app.flow2;

import com.mapbox.bindgen.Value;
import com.mapbox.geojson.Point;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.Style;

import app.collections.TaggedHolder;

public interface MapController2 {
    void animateTo(int i, float f, Float f2);

    void applyState(TaggedHolder taggedHolder);

    void attach(MapboxMap mapboxMap);

    void clear();

    void detach();

    boolean isReady();

    void moveTo(Point point);

    void onStyleChanged();

    void reset();

    void setCameraOptions(Value value);

    void setPitch(float f);

    void setSize(int i, int i2);

    void setStyle(Style style);

    void setStyleUri(String str);

    void setZoom(double d);
}
