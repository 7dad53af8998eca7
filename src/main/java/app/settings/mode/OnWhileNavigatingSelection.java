/*
 * Option for the ON_WHILE_NAVIGATING mode, holding a selected flag. Two instances are equal
 * exactly when their flags match, and the hash is the flag's hash. toString prints
 * OnWhileNavigating(selected=...).
 */
package app.settings.mode;

import strings.ComposeStringResources;

import app.support.AlwaysOnDisplayMode;

public final class OnWhileNavigatingSelection extends SelectionOption {
    public final boolean selected;

    public OnWhileNavigatingSelection(boolean z) {
        super(AlwaysOnDisplayMode.ON_WHILE_NAVIGATING, 2131886670, z);
        // Stored here because SelectionOption does not keep the selected value it is passed.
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
        if (!(obj instanceof OnWhileNavigatingSelection)) {
            return false;
        }
        return this.selected == ((OnWhileNavigatingSelection) obj).selected;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.selected);
    }

    @Override
    public final String toString() {
        return ComposeStringResources.appendValue(")", new StringBuilder("OnWhileNavigating(selected="), this.selected);
    }
}
