/*
 * Value setting of the wheel-size type that pairs a list of states with a chosen OdoThreshold key.
 * getType always reports WheelSizeKey.INSTANCE, and equals, hashCode and toString all cover both
 * fields.
 */
package app.settings2;

import app.model.Labeled;
import app.model.WheelSizeKey;

import java.util.ArrayList;
import java.util.List;

public final class WheelSizeSetting implements ValueSetting {
    public final ArrayList states;
    public final OdoThreshold value;

    public WheelSizeSetting(ArrayList states, OdoThreshold value) {
        this.states = states;
        this.value = value;
    }

    @Override // app.settings2.ValueSetting
    public final List getStates() {
        return this.states;
    }

    @Override // app.settings2.Typed
    public final Labeled getType() {
        return WheelSizeKey.INSTANCE;
    }

    @Override // app.settings2.ValueSetting
    public final SettingKey getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WheelSizeSetting)) {
            return false;
        }
        WheelSizeSetting wheelSizeSetting = (WheelSizeSetting) obj;
        // ArrayList.equals checks the same elements in the same order; the value is compared only
        // when the lists match.
        if (!this.states.equals(wheelSizeSetting.states)) {
            return false;
        }
        return this.value.equals(wheelSizeSetting.value);
    }

    @Override
    public final int hashCode() {
        // States hash times 31 plus value hash; for example, hashes 3 and 4 give 97.
        return this.value.hashCode() + (this.states.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "WheelSize(states=" + this.states + ", value=" + this.value + ")";
    }
}
