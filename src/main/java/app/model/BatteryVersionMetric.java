/*
 * Immutable BikeValue holding one long, with value equality and text of the form
 * BatteryVersion(value=...).
 */
package app.model;

import Qb.ComposeStringResources;

public final class BatteryVersionMetric implements BikeValue {
    public final long value;

    public BatteryVersionMetric(long value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BatteryVersionMetric)) {
            return false;
        }
        // Exact long comparison, so equal values always share the same Long.hashCode.
        return this.value == ((BatteryVersionMetric) obj).value;
    }

    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    public final String toString() {
        return ComposeStringResources.format(this.value, ")", new StringBuilder("BatteryVersion(value="));
    }
}
