/*
 * Immutable StateFlag holding a lock flag, compared by value.
 */
package app.dashboard;

import strings.ComposeStringResources;

public final class TargetState implements StateFlag {
    public final boolean isLocked;

    public TargetState(boolean isLocked) {
        this.isLocked = isLocked;
    }

    public String toString() {
        // Builds text such as Target(isLocked=false), with appendBoolean adding the flag and the
        // closing parenthesis.
        return ComposeStringResources.appendBoolean(")", new StringBuilder("Target(isLocked="), this.isLocked);
    }

    public int hashCode() {
        // Hash and equality use only isLocked, so TargetState(true) never equals
        // CurrentState(true).
        return Boolean.hashCode(this.isLocked);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TargetState)) {
            return false;
        }
        return this.isLocked == ((TargetState) other).isLocked;
    }
}
