/*
 * Telemetry value holding a power reading in wattage; the constructor always tags it
 * MetricType.Power.
 */
package app.dashboard;

import app.work.FloatFormatter;

public final class PowerValue implements TelemetryValue {
    public final MetricType type;
    public final double wattage;

    public PowerValue(double wattage) {
        this.wattage = wattage;
        this.type = MetricType.Power;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Power(value=");
        // Gives Power(value=…), with FloatFormatter formatting the number and appending the
        // closing parenthesis.
        return FloatFormatter.formatValue(this.wattage, ")", builder);
    }

    public int hashCode() {
        // Type is left out of hash and equality because every instance has the same type.
        return Double.hashCode(this.wattage);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PowerValue)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, in line with
        // Double.hashCode, so PowerValue(0.0) and PowerValue(-0.0) differ.
        if (Double.compare(this.wattage, ((PowerValue) other).wattage) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public MetricType getType() {
        return this.type;
    }
}
