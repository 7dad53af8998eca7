/*
 * Immutable StateFlag holding one lock flag, compared by value.
 */
package app.dashboard;

import strings.ComposeStringResources;

public final class CurrentState implements StateFlag {
    public final boolean isLocked;

    public CurrentState(boolean isLocked) {
        this.isLocked = isLocked;
    }

    public String toString() {
        // Builds text such as Current(isLocked=true): the prefix is in the builder, and
        // appendBoolean gets the flag and the closing parenthesis.
        return ComposeStringResources.appendBoolean(")", new StringBuilder("Current(isLocked="), this.isLocked);
    }

    public int hashCode() {
        // Hash and equality both use only isLocked, so two CurrentState(true) instances are equal
        // and hash alike.
        return Boolean.hashCode(this.isLocked);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrentState)) {
            return false;
        }
        return this.isLocked == ((CurrentState) other).isLocked;
    }
}
