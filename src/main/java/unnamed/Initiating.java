package unnamed;

import dispatch.TrackerFormatter;

/**
 * getValue comes from typeIndex, and progress is exposed as the optional value.
 */
public final class Initiating implements Measurement {
    public final int progress;

    public Initiating(int progress) {
        this.progress = progress;
    }

    @Override
    public final int getValue() {
        return BleUtilsKt.kindIndex(this);
    }

    @Override
    public final Integer getOptionalValue() {
        return Integer.valueOf(this.progress);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Initiating)) {
            return false;
        }
        Initiating other2 = (Initiating) other;
        // Only progress is compared, so Initiating(40) equals any other Initiating(40).
        return this.progress == other2.progress;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.progress);
    }

    public final String toString() {
        return TrackerFormatter.append(new StringBuilder("Initiating(progress="), this.progress, ")");
    }
}
