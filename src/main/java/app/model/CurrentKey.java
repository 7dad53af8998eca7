package app.model;

/**
 * Singleton key labelled "current". Every instance is equal, with a fixed hash.
 */
public final class CurrentKey implements Labeled {
    public static final CurrentKey INSTANCE = new CurrentKey();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof CurrentKey);
    }

    public final String getLabel() {
        return "current";
    }

    public final int hashCode() {
        return 904225942;
    }

    public final String toString() {
        return "Current";
    }
}
