// Stands in for Compose's unit Density (androidx.compose.ui.unit.Density) in the Java shape the code implements (getDensity/getFontScale), under the invented package metrics.
package metrics

interface Density {
    fun getDensity(): Float

    fun getFontScale(): Float
}

/** The real Compose density, read through this shape. */
fun Density(density: androidx.compose.ui.unit.Density): Density = object : Density {
    override fun getDensity(): Float = density.density

    override fun getFontScale(): Float = density.fontScale
}
