package app.model;

/**
 * Singleton key labelled "gear_threshold", while toString gives "GearRatio". Every instance is
 * equal.
 */
public final class GearRatioKey implements Labeled {
    public static final GearRatioKey INSTANCE = new GearRatioKey();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof GearRatioKey);
    }

    public final String getLabel() {
        return "gear_threshold";
    }

    public final int hashCode() {
        return -1597899879;
    }

    public final String toString() {
        return "GearRatio";
    }
}
