/*
 * Event that carries an Exception to be shown as an error.
 */
package app.consent.ui

data class ShowError(val error: Exception) : EffectEvent
