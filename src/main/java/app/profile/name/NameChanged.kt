/*
 * A NameIntent carrying the changed name value as a string.
 */
package app.profile.name

data class NameChanged(
    val value: String
) : NameIntent
