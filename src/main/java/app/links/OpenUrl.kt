/*
 * Carries one URL string; equality and hashing compare only that string.
 */
package app.links

internal data class OpenUrl(val url: String)
