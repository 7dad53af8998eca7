/*
 * Lock status that reports writable as true whatever its lock flag, with value equality on that
 * flag.
 */
package app.dashboard;

import strings.ComposeStringResources;

public final class LimitedState implements LockStatus {
    public final boolean isLocked;

    public LimitedState(boolean isLocked) {
        this.isLocked = isLocked;
    }

    @Override
    public boolean isWritable() {
        // Fixed true like EnabledState's; only the class and the toString prefix tell the two
        // apart.
        return true;
    }

    @Override
    public boolean isLocked() {
        return this.isLocked;
    }

    public String toString() {
        return ComposeStringResources.appendBoolean(")", new StringBuilder("Limited(isLocked="), this.isLocked);
    }

    public int hashCode() {
        // Hash and equality use only isLocked, so LimitedState(true) never equals
        // EnabledState(true) despite matching fields.
        return Boolean.hashCode(this.isLocked);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LimitedState)) {
            return false;
        }
        return this.isLocked == ((LimitedState) other).isLocked;
    }
}
