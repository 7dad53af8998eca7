/*
 * Effect that advances to the next step, carrying the request id and email.
 */
package app.events2

data class Next(val requestId: String, val email: String) : UnitEvent
