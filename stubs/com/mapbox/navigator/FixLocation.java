// Stands in for the Mapbox navigation SDK's FixLocation (a raw location fix as the navigator takes
// it), which no registry serves.
package com.mapbox.navigator;

import com.mapbox.bindgen.Value;
import com.mapbox.geojson.Point;
import java.util.Date;
import java.util.HashMap;

/**
 * Holds one location fix exactly as passed to the constructor, with no checks or conversion, and
 * each getter returns the stored value; the extras map is kept by reference, so later changes to
 * it show through.
 */
public final class FixLocation {
    private final Point coordinate;
    private final long monotonicTimestampNanoseconds;
    private final Date time;
    private final Float speed;
    private final Float bearing;
    private final Float altitude;
    private final Float accuracyHorizontal;
    private final String provider;
    private final Float bearingAccuracy;
    private final Float speedAccuracy;
    private final Float verticalAccuracy;
    private final HashMap<String, Value> extras;
    private final boolean isMock;

    public FixLocation(Point coordinate, long monotonicTimestampNanoseconds, Date time, Float speed,
        Float bearing, Float altitude, Float accuracyHorizontal, String provider, Float bearingAccuracy,
        Float speedAccuracy, Float verticalAccuracy, HashMap<String, Value> extras, boolean isMock) {
        this.coordinate = coordinate;
        this.monotonicTimestampNanoseconds = monotonicTimestampNanoseconds;
        this.time = time;
        this.speed = speed;
        this.bearing = bearing;
        this.altitude = altitude;
        this.accuracyHorizontal = accuracyHorizontal;
        this.provider = provider;
        this.bearingAccuracy = bearingAccuracy;
        this.speedAccuracy = speedAccuracy;
        this.verticalAccuracy = verticalAccuracy;
        this.extras = extras;
        this.isMock = isMock;
    }

    public Point getCoordinate() { return coordinate; }
    public long getMonotonicTimestampNanoseconds() { return monotonicTimestampNanoseconds; }
    public Date getTime() { return time; }
    public Float getSpeed() { return speed; }
    public Float getBearing() { return bearing; }
    public Float getAltitude() { return altitude; }
    public Float getAccuracyHorizontal() { return accuracyHorizontal; }
    public String getProvider() { return provider; }
    public Float getBearingAccuracy() { return bearingAccuracy; }
    public Float getSpeedAccuracy() { return speedAccuracy; }
    public Float getVerticalAccuracy() { return verticalAccuracy; }
    public HashMap<String, Value> getExtras() { return extras; }
    public boolean isMock() { return isMock; }
}
