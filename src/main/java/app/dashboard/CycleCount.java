/*
 * Immutable long count reported as MetricType.CycleCount; two instances are equal exactly when
 * their values match.
 */
package app.dashboard;

import app.text.ComposeStringResources;

public final class CycleCount implements TelemetryValue {
    public final long value;
    public final MetricType type;

    public CycleCount(long j) {
        this.value = j;
        this.type = MetricType.CycleCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CycleCount)) {
            return false;
        }
        // Plain long comparison, paired with Long.hashCode, which XORs the upper 32 bits into the
        // lower 32 bits to get an int.
        return this.value == ((CycleCount) obj).value;
    }

    @Override
    public final MetricType getType() {
        return this.type;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CycleCount(value=");
        // ComposeStringResources adds the value and the closing ")" to the prefix.
        return ComposeStringResources.appendLong(this.value, ")", sb);
    }
}
