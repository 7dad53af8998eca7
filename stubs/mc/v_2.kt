// Stands in for the shrunk composable mc.v_2.a that closes UiHelpers.showLoadingScreen's column.
// No file shows what it draws, so it draws nothing (a reading: no file shows more).
package mc

import androidx.compose.runtime.Composable

object v_2 {
    @Composable
    @JvmStatic
    fun a() {
    }
}
