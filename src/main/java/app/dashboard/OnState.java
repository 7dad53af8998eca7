/*
 * Immutable WriteState for the on position, carrying a writable flag and compared by value.
 */
package app.dashboard;

import strings.ComposeStringResources;

public final class OnState implements WriteState {
    public final boolean isWritable;

    public OnState(boolean isWritable) {
        this.isWritable = isWritable;
    }

    public String toString() {
        // Builds text such as On(isWritable=true), with appendBoolean adding the flag and the
        // closing parenthesis.
        return ComposeStringResources.appendBoolean(")", new StringBuilder("On(isWritable="), this.isWritable);
    }

    public int hashCode() {
        // Only isWritable feeds hash and equality, so OnState(false) never equals OffState(false).
        return Boolean.hashCode(this.isWritable);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnState)) {
            return false;
        }
        return this.isWritable == ((OnState) other).isWritable;
    }
}
