/*
 * Supplies the shared tag for choosing Fahrenheit units in general settings, at index 0; equals,
 * hashCode and toString never read the stored value.
 */
package app.analytics;

public final class UnitsFahrenheitTapped extends TaggedValue {

    public static final UnitsFahrenheitTapped FAHRENHEIT = new UnitsFahrenheitTapped("general_settings_units_farenheit_tapped", 0);

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Only the class is checked, so equality holds for any two instances.
        if (!(other instanceof UnitsFahrenheitTapped)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 599451949;
    }

    @Override
    public final String toString() {
        return "Fahrenheit";
    }

    public UnitsFahrenheitTapped(String value, int index) {
        super(value, index);
    }
}
