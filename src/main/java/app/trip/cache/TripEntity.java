/*
 * Immutable value holder for a trip summary: id, event id, start time, distance and duration. Its
 * equality, hash and text form all cover these five fields in declaration order.
 */
package app.trip.cache;

import app.core.BuilderUtils;
import app.text.ComposeStringResources;

public final class TripEntity
{
    public final long id;
    public final long eventId;
    public final long startTimeSeconds;
    public final double distance;
    public final long durationSeconds;
    
    public TripEntity(final long id, final long eventId, final long startTimeSeconds, final double distance, final long durationSeconds) {
        this.id = id;
        this.eventId = eventId;
        this.startTimeSeconds = startTimeSeconds;
        this.distance = distance;
        this.durationSeconds = durationSeconds;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof TripEntity) {
            final TripEntity tripEntity = (TripEntity)o;
            // The four long fields compare with ==, while distance uses Double.compare, so NaN
            // equals NaN and 0.0 differs from -0.0.
            return this.id == tripEntity.id && this.eventId == tripEntity.eventId && this.startTimeSeconds == tripEntity.startTimeSeconds && Double.compare(this.distance, tripEntity.distance) == 0 && this.durationSeconds == tripEntity.durationSeconds;
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Starts from id's hash times 31 and folds in eventId and startTimeSeconds through
        // ComposeStringResources.addLongHash. distance is folded in through
        // BuilderUtils.addDoubleHash, and the hash of durationSeconds is added last.
        return Long.hashCode(this.durationSeconds) + BuilderUtils.addDoubleHash(this.distance, ComposeStringResources.addLongHash(ComposeStringResources.addLongHash(Long.hashCode(this.id) * 31, 31, this.eventId), 31, this.startTimeSeconds), 31);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("TripEntity(id=");
        sb.append(this.id);
        sb.append(", eventId=");
        sb.append(this.eventId);
        sb.append(", startTimeSeconds=");
        sb.append(this.startTimeSeconds);
        sb.append(", distance=");
        sb.append(this.distance);
        sb.append(", durationSeconds=");
        // The last field and the closing parenthesis go with the builder to
        // ComposeStringResources.appendAndBuild, whose result is the returned text.
        return ComposeStringResources.appendAndBuild(this.durationSeconds, ")", sb);
    }
}
