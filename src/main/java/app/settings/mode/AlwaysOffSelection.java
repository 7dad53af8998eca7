/*
 * Option for the ALWAYS_OFF mode that carries a selected flag. equals and hashCode depend only on
 * that flag, so any two instances with the same flag are interchangeable. toString prints
 * AlwaysOff(selected=true) or AlwaysOff(selected=false).
 */
package app.settings.mode;

import strings.ComposeStringResources;

import app.support.AlwaysOnDisplayMode;

public final class AlwaysOffSelection extends SelectionOption {
    public final boolean selected;

    public AlwaysOffSelection(boolean z) {
        super(AlwaysOnDisplayMode.ALWAYS_OFF, 2131886669, z);
        // SelectionOption accepts the flag but does not store it. Keeping it here is what
        // getSelected, equals and hashCode read.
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
        if (!(obj instanceof AlwaysOffSelection)) {
            return false;
        }
        return this.selected == ((AlwaysOffSelection) obj).selected;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.selected);
    }

    @Override
    public final String toString() {
        return ComposeStringResources.appendValue(")", new StringBuilder("AlwaysOff(selected="), this.selected);
    }
}
