/*
 * Immutable double holder with value-based equality; unlike the readings here, it implements no
 * interface and carries no MetricType.
 */
package app.dashboard;

import app.work.FloatFormatter;

public final class Torque {
    public final double value;

    public Torque(double d) {
        this.value = d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Torque)) {
            return false;
        }
        // Double.compare equality, consistent with Double.hashCode: NaN equals NaN and 0.0 differs
        // from -0.0.
        return Double.compare(this.value, ((Torque) obj).value) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.value);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Torque(value=");
        // FloatFormatter adds the value and the closing ")".
        return FloatFormatter.appendDouble(this.value, ")", sb);
    }
}
