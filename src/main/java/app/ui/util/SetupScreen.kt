package app.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalView

/**
 * Screen-wide setup run first by the firmware update screens. No file shows its body: keeping the
 * screen on while the screen is shown (restored when it leaves) is a guess from its callers.
 */
@Composable
fun SetupScreen() {
    val view = LocalView.current
    DisposableEffect(view) {
        val before = view.keepScreenOn
        view.keepScreenOn = true
        onDispose { view.keepScreenOn = before }
    }
}
