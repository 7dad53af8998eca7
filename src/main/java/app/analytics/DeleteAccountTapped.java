/*
 * Defines one shared tag instance for the delete-account tap event, with index 0; its equality,
 * hash code and string form depend only on the type.
 */
package app.analytics;

public final class DeleteAccountTapped extends TaggedValue {

    public static final DeleteAccountTapped DELETE_ACCOUNT = new DeleteAccountTapped("general_settings_delete_account_tapped", 0);

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // The type alone decides equality, so instances built with other values still compare
        // equal.
        if (!(other instanceof DeleteAccountTapped)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1879669190;
    }

    @Override
    public final String toString() {
        return "DeleteAccount";
    }

    public DeleteAccountTapped(String value, int index) {
        super(value, index);
    }
}
