/*
 * Immutable WriteState for the off position, carrying a writable flag and compared by value.
 */
package app.dashboard;

import strings.ComposeStringResources;

public final class OffState implements WriteState {
    public final boolean isWritable;

    public OffState(boolean isWritable) {
        this.isWritable = isWritable;
    }

    public String toString() {
        // Builds text such as Off(isWritable=false), with appendBoolean adding the flag and the
        // closing parenthesis.
        return ComposeStringResources.appendBoolean(")", new StringBuilder("Off(isWritable="), this.isWritable);
    }

    public int hashCode() {
        // Only isWritable feeds hash and equality, so OffState(true) never equals OnState(true).
        return Boolean.hashCode(this.isWritable);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OffState)) {
            return false;
        }
        return this.isWritable == ((OffState) other).isWritable;
    }
}
