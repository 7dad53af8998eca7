/*
 * Lock status that reports writable as false whatever its lock flag, with value equality on that
 * flag.
 */
package app.dashboard;

import strings.ComposeStringResources;

public final class ReadOnlyState implements LockStatus {
    public final boolean isLocked;

    public ReadOnlyState(boolean isLocked) {
        this.isLocked = isLocked;
    }

    @Override
    public boolean isWritable() {
        // Fixed false, so even ReadOnlyState(false), whose lock flag is off, still reports writes
        // as not allowed.
        return false;
    }

    @Override
    public boolean isLocked() {
        return this.isLocked;
    }

    public String toString() {
        return ComposeStringResources.appendBoolean(")", new StringBuilder("ReadOnly(isLocked="), this.isLocked);
    }

    public int hashCode() {
        // Hash and equality use only isLocked, so ReadOnlyState(true) equals another
        // ReadOnlyState(true) and nothing else.
        return Boolean.hashCode(this.isLocked);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadOnlyState)) {
            return false;
        }
        return this.isLocked == ((ReadOnlyState) other).isLocked;
    }
}
