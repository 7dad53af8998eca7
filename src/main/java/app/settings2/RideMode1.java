/*
 * Ride mode key that pairs a constant key string with a RideModeVariant. Equality and hashing
 * depend only on the variant, since the key is the same for every instance of the class.
 */
package app.settings2;

import app.model.Labeled;
import app.model.RideModeKey;

public final class RideMode1 implements RideModeSetting {
    public final String key;
    public final RideModeVariant variant;

    public RideMode1(RideModeVariant variant) {
        this.variant = variant;
        Labeled rideModeType = RideModeKey.INSTANCE;
        this.key = "ride_mode_1";
    }

    @Override // app.settings2.SettingKey
    public final String getKey() {
        return this.key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RideMode1)) {
            return false;
        }
        // Uses ==, so equal settings need the very same RideModeVariant object.
        return this.variant == ((RideMode1) obj).variant;
    }

    @Override
    public final int hashCode() {
        return this.variant.hashCode();
    }

    @Override
    public final String toString() {
        return "RideMode1(variant=" + this.variant + ")";
    }
}
