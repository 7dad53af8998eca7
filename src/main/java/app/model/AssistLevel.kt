/*
 * A bike value stored as text, with its allowed text states and a writable flag.
 */
package app.model

data class AssistLevel(
    val value: String,
    val states: ArrayList<String>,
    val isWritable: Boolean
) : BikeValue
