// Stands in for Material Components' ElevationOverlayProvider under its shrunk name M9.a_2: a
// tells whether the theme turns elevation overlays on.
package M9

import com.google.android.material.elevation.ElevationOverlayProvider

class a_2(@JvmField val provider: ElevationOverlayProvider) {
    val a: Boolean get() = provider.isThemeElevationOverlayEnabled
}
