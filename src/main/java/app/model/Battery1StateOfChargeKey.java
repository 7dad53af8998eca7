package app.model;

/**
 * Singleton key labelled "bms_1_soc". Equals accepts any instance of this type, and the hash is
 * fixed.
 */
public final class Battery1StateOfChargeKey implements Labeled {
    public static final Battery1StateOfChargeKey INSTANCE = new Battery1StateOfChargeKey();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof Battery1StateOfChargeKey);
    }

    public final String getLabel() {
        return "bms_1_soc";
    }

    public final int hashCode() {
        return 1708323349;
    }

    public final String toString() {
        return "Battery1StateOfCharge";
    }
}
