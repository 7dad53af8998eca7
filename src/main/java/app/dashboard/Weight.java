/*
 * Immutable double holder with value-based equality; it implements no interface and carries no
 * MetricType.
 */
package app.dashboard;

import app.work.FloatFormatter;

public final class Weight {
    public final double value;

    public Weight(double d) {
        this.value = d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Weight)) {
            return false;
        }
        // Double.compare equality, consistent with Double.hashCode: NaN equals NaN and 0.0 differs
        // from -0.0.
        return Double.compare(this.value, ((Weight) obj).value) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.value);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Weight(value=");
        // FloatFormatter adds the value and the closing ")".
        return FloatFormatter.appendDouble(this.value, ")", sb);
    }
}
