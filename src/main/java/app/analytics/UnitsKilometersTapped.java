/*
 * Supplies the shared tag for choosing kilometre units in general settings, at index 0, and
 * compares instances by class alone.
 */
package app.analytics;

public final class UnitsKilometersTapped extends TaggedValue {

    public static final UnitsKilometersTapped KILOMETERS = new UnitsKilometersTapped("general_settings_units_km_tapped", 0);

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UnitsKilometersTapped)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The value is fixed, so all instances hash alike, as equals requires.
        return -1723007102;
    }

    @Override
    public final String toString() {
        // Returns the constant's name rather than its event string.
        return "Kilometers";
    }

    public UnitsKilometersTapped(String value, int index) {
        super(value, index);
    }
}
