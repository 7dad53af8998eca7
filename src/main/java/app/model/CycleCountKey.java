package app.model;

/**
 * Singleton key labelled "cycle_count". Every instance is equal, with a fixed hash.
 */
public final class CycleCountKey implements Labeled {
    public static final CycleCountKey INSTANCE = new CycleCountKey();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof CycleCountKey);
    }

    public final String getLabel() {
        return "cycle_count";
    }

    public final int hashCode() {
        return -321876084;
    }

    public final String toString() {
        return "CycleCount";
    }
}
