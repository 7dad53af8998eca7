/*
 * Abstract exception that turns its CharSequence message into a String and keeps null as null.
 */
package app.exception

abstract class InvalidValueException(msg: CharSequence?, type: String) : Exception(msg?.toString())
