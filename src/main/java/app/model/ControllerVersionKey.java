package app.model;

/**
 * Singleton key labelled "text_mcu_version". Every instance is equal. toString gives
 * "ControllerVersion" rather than the label.
 */
public final class ControllerVersionKey implements Labeled {
    public static final ControllerVersionKey INSTANCE = new ControllerVersionKey();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ControllerVersionKey);
    }

    public final String getLabel() {
        return "text_mcu_version";
    }

    public final int hashCode() {
        return 1207857273;
    }

    public final String toString() {
        return "ControllerVersion";
    }
}
