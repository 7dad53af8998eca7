/*
 * Pairs a Double value with a unit typed as ReadCommand.
 */
package app.dashboard

import app.model.ReadCommand

data class Altitude(
    val value: Double,
    val unit: ReadCommand
)
