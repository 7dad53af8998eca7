/*
 * Kilometers choice among the unit options, with a selected flag. Its title resource id is set
 * once in the constructor, and equality, hash and text use only the flag.
 */
package app.units2;

import text.ComposeStringResources;

public final class KilometersUnit extends UnitOption {

    public final boolean selected;

    public KilometersUnit(boolean selected) {

        super(null, 2131886684, null);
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
            if (!(other instanceof KilometersUnit)) {
                return false;
            } else {
                KilometersUnit unit = (KilometersUnit)other;
                // Equality ignores the inherited option fields and compares just the selected
                // flag.
                return this.selected == unit.selected;
            }
        }
    }

    @Override
    public int hashCode() {
        // Two options with the same flag hash alike, as equals requires.
        return Boolean.hashCode(this.selected);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Kilometers(selected=");
        return ComposeStringResources.finish(")", builder, this.selected);
    }
}
