package app.model;

/**
 * Singleton key labelled "cadence". Every instance is equal, with a fixed hash.
 */
public final class CadenceKey implements Labeled {
    public static final CadenceKey INSTANCE = new CadenceKey();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof CadenceKey);
    }

    public final String getLabel() {
        return "cadence";
    }

    public final int hashCode() {
        return 318334638;
    }

    public final String toString() {
        return "Cadence";
    }
}
