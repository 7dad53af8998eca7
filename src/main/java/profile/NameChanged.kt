/*
 * Name event that carries the new text the user entered.
 */
package profile

data class NameChanged(val value: String) : NameEvent
