/*
 * Immutable point of latitude, longitude and altitude that compares by value.
 */
package app.location;

public final class LocationPoint {
    public final double latitude;
    public final double longitude;
    public final double altitude;

    public LocationPoint(double latitude, double longitude, double altitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LocationPoint)) return false;
        LocationPoint point = (LocationPoint) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Double.hashCode.
        if (Double.compare(latitude, point.latitude) != 0) return false;
        if (Double.compare(longitude, point.longitude) != 0) return false;
        return Double.compare(altitude, point.altitude) == 0;
    }

    @Override
    public int hashCode() {
        int result = Double.hashCode(latitude);
        // Uses the usual 31-multiplier combine over the same three fields that equals checks, so
        // equal points hash alike.
        result = 31 * result + Double.hashCode(longitude);
        result = 31 * result + Double.hashCode(altitude);
        return result;
    }

    @Override
    public String toString() {
        return "LocationPoint(latitude=" + latitude
                + ", longitude=" + longitude
                + ", altitudeMeters=" + altitude + ")";
    }
}
