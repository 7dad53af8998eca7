/*
 * Immutable value holding one enabled flag, usable as a Toggleable and so as a LightsButtonState;
 * its equality, hash and text all come from that single flag.
 */
package app.dashboard2;

import strings.ComposeStringResources;

public final class Active implements Toggleable {
    public final boolean isEnabled;

    public Active(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only another Active matches. An Inactive with the same flag fails the instanceof test,
        // even though both hash alike.
        return (o instanceof Active) && this.isEnabled == ((Active) o).isEnabled;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Boolean.hashCode(this.isEnabled);
    }

    @Override // app.dashboard2.Toggleable
    public final boolean isEnabled() {
        return this.isEnabled;
    }

    @Override // java.lang.Object
    public final String toString() {
        // formatBoolean takes the closing suffix first, unlike TrackerFormatter.formatValue, which
        // takes it last.
        return ComposeStringResources.formatBoolean(")", new StringBuilder("Active(isEnabled="), this.isEnabled);
    }
}
