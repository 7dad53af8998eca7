/*
 * Immutable int DeviceInfo whose equality and hash come from the value alone.
 */
package app.dashboard;

import dispatch.TrackerFormatter;

public final class Tracker implements DeviceInfo {
    public final int value;

    public Tracker(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tracker)) {
            return false;
        }
        return this.value == ((Tracker) obj).value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Tracker(value=");
        // TrackerFormatter adds the int and the closing ")" to the prefix builder.
        return TrackerFormatter.appendInt(sb, this.value, ")");
    }
}
