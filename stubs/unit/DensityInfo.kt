// Stands in for Compose's screen density (androidx.compose.ui.unit.Density) under the invented name
// unit.DensityInfo, whose callers read the density as density().
package unit

import androidx.compose.ui.unit.Density

interface DensityInfo : Density {
    fun density(): Float = density
}
