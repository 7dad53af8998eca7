/*
 * A bike value that holds only text, with no states, range or unit.
 */
package app.model

data class MaxAssistLevel(
    val value: String,
) : BikeValue
