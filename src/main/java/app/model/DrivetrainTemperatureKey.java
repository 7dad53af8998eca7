package app.model;

/**
 * Singleton key labelled "drivetrain_temperature". Every instance is equal. The hash is a fixed
 * constant.
 */
public final class DrivetrainTemperatureKey implements Labeled {
    public static final DrivetrainTemperatureKey INSTANCE = new DrivetrainTemperatureKey();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof DrivetrainTemperatureKey);
    }

    public final String getLabel() {
        return "drivetrain_temperature";
    }

    public final int hashCode() {
        return -845472717;
    }

    public final String toString() {
        return "DrivetrainTemperature";
    }
}
