/*
 * A bike value that wraps a single text value and nothing else.
 */
package app.model

data class Model(
    val value: String,
) : BikeValue
