/*
 * Miles choice among the unit options, with a selected flag. The title resource id is fixed, and
 * equality, hash and text use only that flag.
 */
package app.units2;

import text.ComposeStringResources;

public final class MilesUnit extends UnitOption {

    public final boolean selected;

    public MilesUnit(boolean selected) {

        super(null, 2131886685, null);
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
            if (!(other instanceof MilesUnit)) {
                return false;
            } else {
                MilesUnit unit = (MilesUnit)other;
                // A MilesUnit never equals a KilometersUnit, even with the same flag, because of
                // the type check.
                return this.selected == unit.selected;
            }
        }
    }

    @Override
    public int hashCode() {
        // Depends only on the flag, consistent with equals.
        return Boolean.hashCode(this.selected);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Miles(selected=");
        return ComposeStringResources.finish(")", builder, this.selected);
    }
}
