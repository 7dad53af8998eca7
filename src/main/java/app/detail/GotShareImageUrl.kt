/*
 * Holds the URL that loadBitmapCoroutine reads to load the share image.
 */
package app.detail

internal data class GotShareImageUrl(val url: String)
