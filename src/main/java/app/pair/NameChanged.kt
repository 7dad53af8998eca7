/*
 * Event that carries the new text of the name field.
 */
package app.pair

data class NameChanged(val value: String) : PairEvent
