/*
 * Telemetry value holding a trip duration as a raw long; the constructor always tags it
 * MetricType.TripDuration.
 */
package app.dashboard;

import app.core.BuilderUtils;
import time.Duration;

public final class TripDurationValue implements TelemetryValue {
    public final MetricType type;
    public final long value;

    public TripDurationValue(long value) {
        this.value = value;
        this.type = MetricType.TripDuration;
    }

    public String toString() {
        // The long is rendered through Duration.format instead of being printed as a plain number.
        return BuilderUtils.concat("TripDuration(value=", Duration.format(this.value), ")");
    }

    public int hashCode() {
        int companion = Duration.Companion;
        // Only the raw long feeds the hash.
        return Long.hashCode(this.value);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TripDurationValue)) {
            return false;
        }
        long otherValue = ((TripDurationValue) other).value;
        int companion = Duration.Companion;
        // Equality compares the raw longs directly, so two values are equal exactly when their
        // longs match.
        return this.value == otherValue;
    }

    @Override
    public MetricType getType() {
        return this.type;
    }
}
