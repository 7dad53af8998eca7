// Stands in for Compose UI's Alignment companion under the shrunk name K0.b_2: the library's
// own alignments, typed as the BiasAlignment kinds they are.
package K0

import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment

object b_2 {
    @JvmField val a: BiasAlignment = Alignment.TopStart as BiasAlignment
    @JvmField val b: BiasAlignment = Alignment.TopCenter as BiasAlignment
    @JvmField val c: BiasAlignment = Alignment.TopEnd as BiasAlignment
    @JvmField val e: BiasAlignment = Alignment.Center as BiasAlignment
    @JvmField val x: BiasAlignment = Alignment.BottomCenter as BiasAlignment
    @JvmField val y: BiasAlignment = Alignment.BottomEnd as BiasAlignment
    @JvmField val z: BiasAlignment.Vertical = Alignment.Top as BiasAlignment.Vertical
    @JvmField val W: BiasAlignment.Vertical = Alignment.CenterVertically as BiasAlignment.Vertical
    @JvmField val Y: BiasAlignment.Horizontal = Alignment.Start as BiasAlignment.Horizontal
    @JvmField val Z: BiasAlignment.Horizontal = Alignment.CenterHorizontally as BiasAlignment.Horizontal
    @JvmField val a0: BiasAlignment.Horizontal = Alignment.End as BiasAlignment.Horizontal
}
