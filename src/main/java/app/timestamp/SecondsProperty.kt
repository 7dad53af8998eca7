/*
 * Gives the companion a reference to seconds, the first key compareTo orders by.
 */
package app.timestamp

val Timestamp.Companion.secondsProperty
	get() = Timestamp::seconds
