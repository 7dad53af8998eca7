/*
 * Immutable double reading whose type is fixed to MetricType.Health; only the value decides
 * equality and hashing.
 */
package app.dashboard;

import app.work.FloatFormatter;

public final class Health implements TelemetryValue {
    public final double value;

    public final MetricType type;

    public Health(double d) {
        this.value = d;
        this.type = MetricType.Health;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Health)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, consistent with
        // Double.hashCode.
        return Double.compare(this.value, ((Health) obj).value) == 0;
    }

    @Override
    public final MetricType getType() {
        return this.type;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.value);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Health(value=");
        // FloatFormatter adds the value and ")" to the prefix.
        return FloatFormatter.appendDouble(this.value, ")", sb);
    }
}
