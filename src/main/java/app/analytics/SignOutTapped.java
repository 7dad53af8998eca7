/*
 * Supplies the shared tag for the sign-out tap in general settings, with index 0 and type-only
 * equality.
 */
package app.analytics;

public final class SignOutTapped extends TaggedValue {

    public static final SignOutTapped SIGN_OUT = new SignOutTapped("general_settings_sign_out_tapped", 0);

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SignOutTapped)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is constant, consistent with every instance being equal to every other.
        return -1695662455;
    }

    @Override
    public final String toString() {
        return "SignOut";
    }

    public SignOutTapped(String value, int index) {
        super(value, index);
    }
}
