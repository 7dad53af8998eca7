/*
 * Option for the ALWAYS mode that carries a selected flag. Equality and hash depend only on that
 * flag, and any other option class is never equal to it. toString prints Always(selected=...).
 */
package app.settings.mode;

import strings.ComposeStringResources;

import app.support.AlwaysOnDisplayMode;

public final class AlwaysSelection extends SelectionOption {
    public final boolean selected;

    public AlwaysSelection(boolean z) {
        super(AlwaysOnDisplayMode.ALWAYS, 2131886668, z);
        // The base constructor ignores its selected argument, so this field is the only copy of
        // the flag.
        this.selected = z;
    }

    @Override
    public final boolean getSelected() {
        return this.selected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlwaysSelection)) {
            return false;
        }
        return this.selected == ((AlwaysSelection) obj).selected;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.selected);
    }

    @Override
    public final String toString() {
        return ComposeStringResources.appendValue(")", new StringBuilder("Always(selected="), this.selected);
    }
}
