// Stands in for Material 3's ElevationTokens under the shrunk name x0.f_2: levels 0 to 5 (a to f),
// in dp.
package x0

import androidx.compose.material3.tokens.ElevationTokens

object f_2 {
    @JvmField val a: Float = ElevationTokens.Level0.value
    @JvmField val b: Float = ElevationTokens.Level1.value
    @JvmField val c: Float = ElevationTokens.Level2.value
    @JvmField val d: Float = ElevationTokens.Level3.value
    @JvmField val e: Float = ElevationTokens.Level4.value
    @JvmField val f: Float = ElevationTokens.Level5.value
}
