/*
 * Singleton OdoThreshold, paired with OdoThresholdMax: its key is a constant fixed at class
 * initialization, any instance equals any other, and hashCode returns a single constant to match.
 */
package app.settings2;

import app.model.Labeled;
import app.model.WheelSizeKey;

public final class OdoThresholdMin implements OdoThreshold {
    public static final OdoThresholdMin INSTANCE = new OdoThresholdMin();
    public static final String KEY;

    static {
        Labeled wheelSizeType = WheelSizeKey.INSTANCE;
        KEY = "odo_threshold_min";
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
        // Matching type is the whole equality test.
        if (obj instanceof OdoThresholdMin) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -1910410250;
    }

    @Override
    public final String toString() {
        return "Min";
    }
}
