/*
 * Celsius choice among the unit options, with a selected flag. Equality, hash and text depend only
 * on that flag. The title resource id is fixed in the constructor.
 */
package app.units2;

import text.ComposeStringResources;

public final class CelsiusUnit extends UnitOption {

    public final boolean selected;

    public CelsiusUnit(boolean selected) {

        super(null, 2131886682, null);
        this.selected = selected;
    }

    @Override
    public boolean isSelected() {
        return this.selected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof CelsiusUnit)) {
                return false;
            } else {
                CelsiusUnit unit = (CelsiusUnit)other;
                // Two instances are equal when their flags match, so any two Celsius options that
                // are both selected compare equal.
                return this.selected == unit.selected;
            }
        }
    }

    @Override
    public int hashCode() {
        // Matches equals because only the flag feeds the hash.
        return Boolean.hashCode(this.selected);
    }

    @Override
    public String toString() {
        final StringBuilder finish = new StringBuilder("Celsius(selected=");
        return ComposeStringResources.finish(")", finish, this.selected);
    }
}
