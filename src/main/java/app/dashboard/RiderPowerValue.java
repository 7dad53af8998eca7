/*
 * Telemetry value holding a rider power reading in wattage; the constructor always tags it
 * MetricType.RiderPower.
 */
package app.dashboard;

import app.work.FloatFormatter;

public final class RiderPowerValue implements TelemetryValue {
    public final MetricType type;
    public final double wattage;

    public RiderPowerValue(double wattage) {
        this.wattage = wattage;
        this.type = MetricType.RiderPower;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("RiderPower(value=");
        // Gives RiderPower(value=…), with FloatFormatter formatting the number and appending the
        // closing parenthesis.
        return FloatFormatter.formatValue(this.wattage, ")", builder);
    }

    public int hashCode() {
        // The fixed type is left out, so only the reading counts for hash and equality.
        return Double.hashCode(this.wattage);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RiderPowerValue)) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and keeps 0.0 apart from -0.0, in line with
        // Double.hashCode, so RiderPowerValue(-0.0) does not equal RiderPowerValue(0.0).
        if (Double.compare(this.wattage, ((RiderPowerValue) other).wattage) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public MetricType getType() {
        return this.type;
    }
}
