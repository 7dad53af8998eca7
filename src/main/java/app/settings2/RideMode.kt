/*
 * Pairs the list of selectable states with the current ride mode setting, which may be null, and a
 * variant, keyed by RideModeKey.
 */
package app.settings2

import app.model.RideModeKey
import app.model.Labeled

internal data class RideMode(
    private val states: ArrayList<Labeled>,
    private val value: RideModeSetting?,
    val variant: RideModeVariant
) : ValueSetting {
    override fun getStates(): List<*> = states

    override fun getValue(): RideModeSetting? = value

    override fun getType(): Labeled =
        RideModeKey
}
