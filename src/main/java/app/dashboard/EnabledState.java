/*
 * Lock status that reports writable as true whatever its lock flag, with value equality on that
 * flag.
 */
package app.dashboard;

import strings.ComposeStringResources;

public final class EnabledState implements LockStatus {
    public final boolean isLocked;

    public EnabledState(boolean isLocked) {
        this.isLocked = isLocked;
    }

    @Override
    public boolean isWritable() {
        // Fixed true and independent of isLocked, which is what sets it apart from ReadOnlyState.
        return true;
    }

    @Override
    public boolean isLocked() {
        return this.isLocked;
    }

    public String toString() {
        return ComposeStringResources.appendBoolean(")", new StringBuilder("Enabled(isLocked="), this.isLocked);
    }

    public int hashCode() {
        // Hash and equality use only isLocked, so EnabledState(false) equals any
        // EnabledState(false) but never a LimitedState(false).
        return Boolean.hashCode(this.isLocked);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnabledState)) {
            return false;
        }
        return this.isLocked == ((EnabledState) other).isLocked;
    }
}
