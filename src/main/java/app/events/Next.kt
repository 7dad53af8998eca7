/*
 * Carries the validated user name as a sign-up navigation event.
 */
package app.events

data class Next(val name: String) : ValidateNameUiEvent
