// Stands in for Compose UI unit's Density (the library's own implementation, built through its
// Density(density, fontScale) function) under the shrunk name E1.c_2.
package E1

import androidx.compose.ui.unit.Density

typealias c_2 = Density

fun c_2(density: Float, fontScale: Float): Density = Density(density, fontScale)
