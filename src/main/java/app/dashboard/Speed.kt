/*
 * Pairs a Double value with a unit typed as SetCommand; the unit is the first constructor
 * parameter.
 */
package app.dashboard

import app.model.SetCommand

data class Speed(
    val unit: SetCommand,
    val value: Double
)
