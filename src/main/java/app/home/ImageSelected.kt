/*
 * Settings event for a chosen image, where the bitmap may be null.
 */
package app.home

import android.graphics.Bitmap

data class ImageSelected(val value: Bitmap?) : SettingsEvent
