/*
 * Immutable double reading always typed MetricType.IotBatteryVoltage; equals and hashCode consider
 * the value alone.
 */
package app.dashboard;

import app.work.FloatFormatter;

public final class IotBatteryVoltage implements TelemetryValue {
    public final double value;

    public final MetricType type;

    public IotBatteryVoltage(double d) {
        this.value = d;
        this.type = MetricType.IotBatteryVoltage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IotBatteryVoltage)) {
            return false;
        }
        // Double.compare equality: NaN equals NaN and -0.0 differs from 0.0, so equal instances
        // always produce the same Double.hashCode.
        return Double.compare(this.value, ((IotBatteryVoltage) obj).value) == 0;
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
        StringBuilder sb = new StringBuilder("IotBatteryVoltage(value=");
        // FloatFormatter adds the value and the closing ")" to the prefix.
        return FloatFormatter.appendDouble(this.value, ")", sb);
    }
}
