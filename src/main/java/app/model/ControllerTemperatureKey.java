package app.model;

/**
 * Singleton key labelled "controller_temperature". Every instance is equal. The hash is a fixed
 * constant.
 */
public final class ControllerTemperatureKey implements Labeled {
    public static final ControllerTemperatureKey INSTANCE = new ControllerTemperatureKey();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ControllerTemperatureKey);
    }

    public final String getLabel() {
        return "controller_temperature";
    }

    public final int hashCode() {
        return 875651221;
    }

    public final String toString() {
        return "ControllerTemperature";
    }
}
