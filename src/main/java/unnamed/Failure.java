/*
 * Marks a failed state with an integer code, and equality, hashing and text all derive from that
 * code alone.
 */
package unnamed;

import dispatch.TrackerFormatter;

public final class Failure implements StateMarker {
    public final int errorCode;

    public Failure(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Failure)) {
            return false;
        }
        Failure other2 = (Failure) other;
        // Only the code matters: two Failures built with 404 are equal and hash alike.
        return this.errorCode == other2.errorCode;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.errorCode);
    }

    public final String toString() {
        return TrackerFormatter.append(new StringBuilder("Failure(errorCode="), this.errorCode, ")");
    }
}
