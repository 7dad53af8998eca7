/*
 * Gives the companion a reference to nanoseconds, compareTo's tie-breaking key.
 */
package app.timestamp

val Timestamp.Companion.nanosecondsProperty
	get() = Timestamp::nanoseconds
