/*
 * Immutable counterpart of Active: a Toggleable, and so a LightsButtonState, whose equality, hash
 * and text all derive from one enabled flag.
 */
package app.dashboard2;

import strings.ComposeStringResources;

public final class Inactive implements Toggleable {
    public final boolean isEnabled;

    public Inactive(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Matches only another Inactive with the same flag. Active(true) and Inactive(true) are
        // unequal, although their hash codes are the same.
        return (o instanceof Inactive) && this.isEnabled == ((Inactive) o).isEnabled;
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
        // The suffix goes first to formatBoolean, ahead of the builder and the value.
        return ComposeStringResources.formatBoolean(")", new StringBuilder("Inactive(isEnabled="), this.isEnabled);
    }
}
