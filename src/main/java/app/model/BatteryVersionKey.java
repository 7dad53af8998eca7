package app.model;

/**
 * Singleton key labelled "text_bms_version". Every instance is equal. toString gives
 * "BatteryVersion" rather than the label.
 */
public final class BatteryVersionKey implements Labeled {
    public static final BatteryVersionKey INSTANCE = new BatteryVersionKey();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof BatteryVersionKey);
    }

    public final String getLabel() {
        return "text_bms_version";
    }

    public final int hashCode() {
        return -1482023858;
    }

    public final String toString() {
        return "BatteryVersion";
    }
}
