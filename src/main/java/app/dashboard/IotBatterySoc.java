/*
 * Immutable double reading always typed MetricType.IotBatterySoc; equals and hashCode consider the
 * value alone.
 */
package app.dashboard;

import app.work.FloatFormatter;

public final class IotBatterySoc implements TelemetryValue {
    public final double value;

    public final MetricType type;

    public IotBatterySoc(double d) {
        this.value = d;
        this.type = MetricType.IotBatterySoc;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IotBatterySoc)) {
            return false;
        }
        // Double.compare equality: NaN equals NaN and -0.0 differs from 0.0, which keeps it
        // consistent with Double.hashCode.
        return Double.compare(this.value, ((IotBatterySoc) obj).value) == 0;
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
        StringBuilder sb = new StringBuilder("IotBatterySoc(value=");
        // FloatFormatter adds the value and the closing ")" to the prefix.
        return FloatFormatter.appendDouble(this.value, ")", sb);
    }
}
