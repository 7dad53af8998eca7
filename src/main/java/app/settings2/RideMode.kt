package app.settings2

import app.model.RideModeKey
import app.model.Labeled

/**
 * states is a mutable ArrayList, so changing it later changes equality and hashCode. value may be
 * null.
 */
internal data class RideMode(
    override val states: ArrayList<Labeled>,
    override val value: RideModeSetting?,
    val variant: RideModeVariant
) : ValueSetting {
    override val type: Labeled
        get() = RideModeKey
}
