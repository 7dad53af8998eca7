/*
 * Immutable BikeValue wrapping one double, with value equality and text of the form
 * Voltage(value=...).
 */
package app.model;

import app.work.FloatFormatter;

public final class Voltage implements BikeValue {
    public final double value;
    public Voltage(double value) {
        this.value = value;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Voltage)) {
            return false;
        } else {
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, keeping
            // equals consistent with hashCode.
            return Double.compare(this.value, ((Voltage)other).value) == 0;
        }
    }

    public final int hashCode() {
        return Double.hashCode(this.value);
    }

    public final String toString() {
        return FloatFormatter.format(this.value, ")", new StringBuilder("Voltage(value="));
    }
}
