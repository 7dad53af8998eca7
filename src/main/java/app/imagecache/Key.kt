/*
 * Lookup key that pairs a Resources.Theme with an Int id, compared through data-class equality.
 */
package app.imagecache

import android.content.res.Resources

internal data class Key(
    val theme: Resources.Theme,
    val id: Int
)
