/*
 * Singleton gear threshold, the counterpart of GearThresholdMax: getKey returns a constant set
 * during class initialization, equality depends only on the type, and hashCode is a fixed value
 * consistent with that.
 */
package app.settings2;

import app.model.GearRatioKey;
import app.model.Labeled;

public final class GearThresholdMin implements GearThreshold {
    public static final GearThresholdMin INSTANCE = new GearThresholdMin();
    public static final String KEY;

    static {
        Labeled gearType = GearRatioKey.INSTANCE;
        KEY = "gear_threshold_min";
    }

    @Override
    public final String getKey() {
        return KEY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof GearThresholdMin) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 1596129718;
    }

    @Override
    public final String toString() {
        return "Min";
    }
}
