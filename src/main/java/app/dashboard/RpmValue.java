/*
 * Immutable rpm reading with value equality; unlike the telemetry values it carries no MetricType.
 */
package app.dashboard;

import app.work.FloatFormatter;

public final class RpmValue {
    public final double value;

    public RpmValue(double rpm) {
        this.value = rpm;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Rpm(value=");
        // Gives Rpm(value=…), with FloatFormatter formatting the reading.
        return FloatFormatter.formatValue(this.value, ")", builder);
    }

    public int hashCode() {
        return Double.hashCode(this.value);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RpmValue)) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and keeps 0.0 apart from -0.0, in line with
        // Double.hashCode.
        return Double.compare(this.value, ((RpmValue) other).value) == 0;
    }
}
