/*
 * Immutable BikeValue wrapping one double; equality, hash and the Cadence(value=...) text all
 * derive from it.
 */
package app.model;

import app.work.FloatFormatter;

public final class CadenceMetric implements BikeValue {
    public final double value;

    public CadenceMetric(double value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CadenceMetric)) {
            return false;
        }
        // NaN equals NaN here, and 0.0 differs from -0.0, in line with Double.hashCode.
        return Double.compare(this.value, ((CadenceMetric) obj).value) == 0;
    }

    public final int hashCode() {
        return Double.hashCode(this.value);
    }

    public final String toString() {
        return FloatFormatter.format(this.value, ")", new StringBuilder("Cadence(value="));
    }
}
