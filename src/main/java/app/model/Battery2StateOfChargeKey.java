package app.model;

/**
 * Singleton key labelled "bms_2_soc". Equals accepts any instance of this type, and the hash is
 * fixed.
 */
public final class Battery2StateOfChargeKey implements Labeled {
    public static final Battery2StateOfChargeKey INSTANCE = new Battery2StateOfChargeKey();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof Battery2StateOfChargeKey);
    }

    public final String getLabel() {
        return "bms_2_soc";
    }

    public final int hashCode() {
        return 1202764724;
    }

    public final String toString() {
        return "Battery2StateOfCharge";
    }
}
