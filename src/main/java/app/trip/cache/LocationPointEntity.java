/*
 * Immutable value holder for one location sample: a trip id, a point index, latitude, longitude
 * and altitude. equals, hashCode and toString all read the same five fields, so two instances with
 * matching values compare equal and print alike.
 */
package app.trip.cache;

import app.core.BuilderUtils;

public final class LocationPointEntity
{
    public final long tripId;
    public final int pointIndex;
    public final double latitude;
    public final double longitude;
    public final double altitudeMeters;
    
    public LocationPointEntity(final long tripId, final int pointIndex, final double latitude, final double longitude, final double altitudeMeters) {
        this.tripId = tripId;
        this.pointIndex = pointIndex;
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitudeMeters = altitudeMeters;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocationPointEntity)) {
            return false;
        }
        final LocationPointEntity locationPointEntity = (LocationPointEntity)o;
        // Doubles go through Double.compare, not ==, so two NaN latitudes count as equal while 0.0
        // and -0.0 do not.
        return this.tripId == locationPointEntity.tripId && this.pointIndex == locationPointEntity.pointIndex && Double.compare(this.latitude, locationPointEntity.latitude) == 0 && Double.compare(this.longitude, locationPointEntity.longitude) == 0 && Double.compare(this.altitudeMeters, locationPointEntity.altitudeMeters) == 0;
    }
    
    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. It starts from tripId's hash
        // times 31 and adds the Double.hashCode of altitudeMeters last.
        return Double.hashCode(this.altitudeMeters) + BuilderUtils.addDoubleHash(this.longitude, BuilderUtils.addDoubleHash(this.latitude, BuilderUtils.addIntHash(this.pointIndex, Long.hashCode(this.tripId) * 31, 31), 31), 31);
    }
    
    @Override
    public final String toString() {
        return "LocationPointEntity(tripId=" + this.tripId + ", pointIndex=" + this.pointIndex + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", altitudeMeters=" + this.altitudeMeters + ")";
    }
}
