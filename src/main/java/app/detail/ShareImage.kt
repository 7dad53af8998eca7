package app.detail

import android.graphics.Bitmap

/**
 * Emitted when a new Bitmap image retrieved from an external URL is available.
 */
internal data class ShareImage(val image: Bitmap) : ShareState
