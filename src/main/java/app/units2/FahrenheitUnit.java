/*
 * Fahrenheit choice among the unit options, with a selected flag. Its title resource id is fixed,
 * and equals, hashCode and toString use only the flag.
 */
package app.units2;

import text.ComposeStringResources;

public final class FahrenheitUnit extends UnitOption {

    public final boolean selected;

    public FahrenheitUnit(boolean selected) {

        super(null, 2131886683, null);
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
            if (!(other instanceof FahrenheitUnit)) {
                return false;
            } else {
                FahrenheitUnit unit = (FahrenheitUnit)other;
                // Equal exactly when both are FahrenheitUnit with the same flag. Subclasses of
                // other options never match.
                return this.selected == unit.selected;
            }
        }
    }

    @Override
    public int hashCode() {
        // Hashes only the flag, which keeps it consistent with equals.
        return Boolean.hashCode(this.selected);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Fahrenheit(selected=");
        return ComposeStringResources.finish(")", builder, this.selected);
    }
}
