/*
 * Singleton gear threshold whose key is a constant string assigned once in the static initializer.
 * The class has no instance state, so any two instances are equal and hashCode returns a fixed
 * value.
 */
package app.settings2;

import app.model.GearRatioKey;
import app.model.Labeled;

public final class GearThresholdMax implements GearThreshold {
    public static final GearThresholdMax INSTANCE = new GearThresholdMax();
    public static final String KEY;

    static {
        Labeled gearType = GearRatioKey.INSTANCE;
        KEY = "gear_threshold_max";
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
        // Type alone decides equality, even for a second instance.
        if (obj instanceof GearThresholdMax) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 1596129480;
    }

    @Override
    public final String toString() {
        return "Max";
    }
}
