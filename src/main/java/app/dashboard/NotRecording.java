/*
 * Metric value marking a metric type that has no recorded data, identified only by that type.
 */
package app.dashboard;

public final class NotRecording implements Typed {
    public final MetricType type;

    public final String toString() {
        return "NotRecording(type=" + this.type + ")";
    }

    public final int hashCode() {
        // A null type makes this throw NullPointerException.
        return this.type.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotRecording)) {
            return false;
        }
        // Types are compared by reference, so any two markers built for the same type object are
        // equal.
        if (this.type == ((NotRecording) obj).type) {
            return true;
        }
        return false;
    }

    public NotRecording(MetricType type) {
        this.type = type;
    }

    @Override
    public final MetricType getType() {
        return this.type;
    }
}
