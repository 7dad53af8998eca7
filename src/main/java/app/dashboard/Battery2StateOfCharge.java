/*
 * Immutable double reading tagged with MetricType.Battery2StateOfCharge; only the value takes part
 * in equals and hashCode.
 */
package app.dashboard;

import app.work.FloatFormatter;

public final class Battery2StateOfCharge implements TelemetryValue {
    public final double value;
    public final MetricType type;

    public Battery2StateOfCharge(double d) {
        this.value = d;
        this.type = MetricType.Battery2StateOfCharge;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Battery2StateOfCharge)) {
            return false;
        }
        // Double.compare equality: NaN matches NaN and 0.0 does not match -0.0, in step with
        // Double.hashCode, so the equals and hashCode contract holds.
        return Double.compare(this.value, ((Battery2StateOfCharge) obj).value) == 0;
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
        StringBuilder sb = new StringBuilder("Battery2StateOfCharge(value=");
        // FloatFormatter finishes the text by adding the value and ")".
        return FloatFormatter.appendDouble(this.value, ")", sb);
    }

}
