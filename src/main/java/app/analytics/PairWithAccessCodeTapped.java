/*
 * Supplies the shared tag for the sign-up tap on pairing with an access code, at index 0; equality
 * and hashing depend on the class, not on the stored value.
 */
package app.analytics;

public final class PairWithAccessCodeTapped extends TaggedValue {

    public static final PairWithAccessCodeTapped EXISTING_USER_ACCESS_CODE = new PairWithAccessCodeTapped("sign_up_pair_with_access_code_tapped", 0);

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PairWithAccessCodeTapped)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -905688608;
    }

    @Override
    public final String toString() {
        // The text names the constant, not the event string.
        return "ExistingUserAccessCode";
    }

    public PairWithAccessCodeTapped(String value, int index) {
        super(value, index);
    }
}
