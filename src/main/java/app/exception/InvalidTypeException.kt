/*
 * Abstract exception whose message is the given CharSequence as a String, or null.
 */
package app.exception

abstract class InvalidTypeException(msg: CharSequence?, type: String) : Exception(msg?.toString())
