/*
 * Singleton OdoThreshold whose getKey returns a constant string set in the static initializer. All
 * instances are equal by type and report one fixed hash code, so equals and hashCode agree.
 */
package app.settings2;

import app.model.Labeled;
import app.model.WheelSizeKey;

public final class OdoThresholdMax implements OdoThreshold {
    public static final OdoThresholdMax INSTANCE = new OdoThresholdMax();
    public static final String KEY;

    static {
        Labeled wheelSizeType = WheelSizeKey.INSTANCE;
        KEY = "odo_threshold_max";
    }

    @Override // app.settings2.SettingKey
    public final String getKey() {
        return KEY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // No instance state exists, so the type check settles equality.
        if (obj instanceof OdoThresholdMax) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -1910410488;
    }

    @Override
    public final String toString() {
        return "Max";
    }
}
