package app.model;

/**
 * The business access type of a vehicle, beside Owner. Every instance is equal, with a fixed hash.
 */
public final class Business implements OwnerType {
    public static final Business INSTANCE = new Business();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof Business);
    }

    public final int hashCode() {
        return "Business".hashCode();
    }

    public final String toString() {
        return "Business";
    }
}
