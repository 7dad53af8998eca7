/*
 * Describes a wheel setting keyed by AssistThrust1Key: a double value, its range and a step count.
 */
package app.settings2

import app.model.AssistThrust1Key
import app.model.Labeled
import Of.f_2
import Of.g_2

internal data class AssistThrust1(
    private val value: Double,
    val valueRange: f_2,
    val stepsTotal: Int
) : WheelSpec {
    /**
     * Returns valueRange itself, so unit and range are the same object.
     */
    override fun getUnit(): g_2 {
        return valueRange
    }

    override fun getValue(): Double = value

    override fun getSize(): Int {
        return stepsTotal
    }

    override fun getType(): Labeled =
        AssistThrust1Key
}
