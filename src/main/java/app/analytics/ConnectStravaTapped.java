/*
 * Defines one shared tag instance for the Strava connect tap event, with index 0; equality, hash
 * code and text ignore the stored value and index.
 */
package app.analytics;

public final class ConnectStravaTapped extends TaggedValue {

    public static final ConnectStravaTapped CONNECT_STRAVA = new ConnectStravaTapped("general_settings_connect_strava_tapped", 0);

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Any instance of this type equals any other, which matches the constant hash code.
        if (!(other instanceof ConnectStravaTapped)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1635884867;
    }

    @Override
    public final String toString() {
        return "ConnectStrava";
    }

    public ConnectStravaTapped(String value, int index) {
        super(value, index);
    }
}
