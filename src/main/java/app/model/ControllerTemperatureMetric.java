/*
 * Immutable BikeValue holding one double, compared by value and printed as
 * ControllerTemperature(value=...).
 */
package app.model;

import app.work.FloatFormatter;

public final class ControllerTemperatureMetric implements BikeValue {
    public final double value;

    public ControllerTemperatureMetric(double value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ControllerTemperatureMetric)) {
            return false;
        }
        // Double.compare makes NaN equal to itself and separates 0.0 from -0.0, consistent with
        // the hash below.
        return Double.compare(this.value, ((ControllerTemperatureMetric) obj).value) == 0;
    }

    public final int hashCode() {
        return Double.hashCode(this.value);
    }

    public final String toString() {
        return FloatFormatter.format(this.value, ")", new StringBuilder("ControllerTemperature(value="));
    }
}
