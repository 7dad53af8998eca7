/*
 * Immutable BikeValue wrapping one double, with value equality and text of the form
 * Battery1StateOfCharge(value=...).
 */
package app.model;

import app.work.FloatFormatter;

public final class Battery1StateOfChargeMetric implements BikeValue {
    public final double value;

    public Battery1StateOfChargeMetric(double value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Battery1StateOfChargeMetric)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
        // Double.hashCode.
        return Double.compare(this.value, ((Battery1StateOfChargeMetric) obj).value) == 0;
    }

    public final int hashCode() {
        return Double.hashCode(this.value);
    }

    public final String toString() {
        return FloatFormatter.format(this.value, ")", new StringBuilder("Battery1StateOfCharge(value="));
    }
}
