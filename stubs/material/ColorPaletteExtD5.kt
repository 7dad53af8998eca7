// Stands in for Material 3's colour scheme under the invented name material.ColorPalette (the
// object read from LOCAL_PALETTE is the library's ColorScheme), with the roles the UI code names
// read off it as packed Longs, as compiled code holds a colour.
package material

import androidx.compose.material3.ColorScheme

typealias ColorPalette = ColorScheme

/** The colour of primary text: onSurface. */
val ColorScheme.primaryText: Long get() = onSurface.value.toLong()

/** The colour of secondary text: onSurfaceVariant. */
val ColorScheme.secondaryText: Long get() = onSurfaceVariant.value.toLong()

/** A dialog's container colour: surfaceContainerHigh, as Material 3's AlertDialog takes it. */
val ColorScheme.dialogContainer: Long get() = surfaceContainerHigh.value.toLong()
