/*
 * Outcome carrying the exception from a failed reset request, for display.
 */
package app.events2

data class ShowError(val error: Exception) : ResetOutcome
