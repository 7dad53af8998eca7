/*
 * Holds a palette and logo drawable ids, and maps each wheel-size, gear-ratio, ride-mode and
 * assist-thrust setting type to its label string resource. Equality, hashing and the string form
 * ignore the palette and rest only on fixed logo ids, so every instance compares and hashes alike.
 */
package app.ego

import app.viewstate.ColorWrapper
import app.settings2.AssistThrust1
import app.settings2.AssistThrust2
import app.settings2.AssistThrust3
import app.settings2.AssistThrust4
import app.settings2.GearRatioSetting
import app.settings2.RideMode
import app.settings2.Typed
import app.settings2.WheelSizeSetting

class EgoMovement {
    @JvmField val palette: ColorWrapper
    @JvmField val logoDarkResId: Int = 2131230990

    init {
        // The palette is read from EgoColors once, when the instance is built.
        palette = EgoColors.palette
    }

    /**
     * Maps a setting to its label string resource.
     */
    fun getSettingLabelRes(setting: Typed): Int = when (setting) {
        is WheelSizeSetting -> 2131886731
        is GearRatioSetting -> 2131886736
        is RideMode -> 2131886737
        is AssistThrust1 -> 2131886738
        is AssistThrust2 -> 2131886739
        is AssistThrust3 -> 2131886728
        is AssistThrust4 -> 2131886750
        else -> throw NoWhenBranchMatchedException()
    }

    /**
     * Type alone decides equality here; no field is compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EgoMovement) return false

        return true
    }

    /**
     * Mixes the dark logo id with the light logo id literal; both are constants, so all instances
     * share one hash.
     */
    override fun hashCode(): Int {
        var result = logoDarkResId.hashCode()
        result = 31 * result + 2131230991.hashCode()
        return result
    }

    /**
     * Reports the light logo id that hashCode uses, although no field holds it.
     */
    override fun toString(): String {
        return "EgoMovement(logoDarkResId=2131230990, logoLightResId=2131230991)"
    }
}
