/*
 * Telemetry value holding a voltage reading in volts; the constructor always tags it
 * MetricType.Voltage.
 */
package app.dashboard;

import app.work.FloatFormatter;

public final class VoltageValue implements TelemetryValue {
    public final MetricType type;
    public final double volts;

    public VoltageValue(double volts) {
        this.volts = volts;
        this.type = MetricType.Voltage;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Voltage(value=");
        // Gives Voltage(value=…), with FloatFormatter formatting the number and appending the
        // closing parenthesis.
        return FloatFormatter.formatValue(this.volts, ")", builder);
    }

    public int hashCode() {
        // Type is left out of hash and equality because every instance has the same type.
        return Double.hashCode(this.volts);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VoltageValue)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, in line with
        // Double.hashCode, so VoltageValue(0.0) and VoltageValue(-0.0) differ.
        if (Double.compare(this.volts, ((VoltageValue) other).volts) == 0) {
            return true;
        }
        return false;
    }

    @Override
    public MetricType getType() {
        return this.type;
    }
}
