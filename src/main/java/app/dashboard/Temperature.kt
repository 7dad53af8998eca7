/*
 * Pairs a Double value with a unit typed as ActionCommand.
 */
package app.dashboard

import app.model.ActionCommand

data class Temperature(
    val value: Double,
    val unit: ActionCommand
)
