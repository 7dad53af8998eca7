package app.model;

/**
 * Singleton key labelled "health". Every instance is equal, with a fixed hash.
 */
public final class HealthKey implements Labeled {
    public static final HealthKey INSTANCE = new HealthKey();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof HealthKey);
    }

    public final String getLabel() {
        return "health";
    }

    public final int hashCode() {
        return -951352417;
    }

    public final String toString() {
        return "Health";
    }
}
