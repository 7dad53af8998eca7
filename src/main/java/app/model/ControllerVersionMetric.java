/*
 * Immutable BikeValue wrapping one long; equality, hashing and the ControllerVersion(value=...)
 * text all rest on it.
 */
package app.model;

import Qb.ComposeStringResources;

public final class ControllerVersionMetric implements BikeValue {
    public final long value;

    public ControllerVersionMetric(long value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ControllerVersionMetric)) {
            return false;
        }
        // Plain long equality, so two instances holding 42 are equal and hash alike.
        return this.value == ((ControllerVersionMetric) obj).value;
    }

    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    public final String toString() {
        return ComposeStringResources.format(this.value, ")", new StringBuilder("ControllerVersion(value="));
    }
}
