/*
 * Supplies the shared tag for choosing mile units in general settings, at index 0, with class-only
 * equality and a constant hash code.
 */
package app.analytics;

public final class UnitsMilesTapped extends TaggedValue {

    public static final UnitsMilesTapped MILES = new UnitsMilesTapped("general_settings_units_miles_tapped", 0);

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UnitsMilesTapped)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -2048595513;
    }

    @Override
    public final String toString() {
        // Reports the constant's name, not the tagged event string.
        return "Miles";
    }

    public UnitsMilesTapped(String value, int index) {
        super(value, index);
    }
}
