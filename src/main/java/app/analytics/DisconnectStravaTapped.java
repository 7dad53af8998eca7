/*
 * Holds a single shared tag instance for the Strava disconnect tap event, at index 0, whose
 * identity methods look only at the class.
 */
package app.analytics;

public final class DisconnectStravaTapped extends TaggedValue {

    public static final DisconnectStravaTapped DISCONNECT_STRAVA = new DisconnectStravaTapped("disconnect_strava_tapped", 0);

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DisconnectStravaTapped)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed constant, consistent with equals treating every instance of this class as equal.
        return -694581377;
    }

    @Override
    public final String toString() {
        return "DisconnectStrava";
    }

    public DisconnectStravaTapped(String value, int index) {
        super(value, index);
    }
}
