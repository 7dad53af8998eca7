package app.recovery.ui

import android.content.Context
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.DisposableEffectResult
import app.connection.state.ColorPalette
import app.util2.AppUtils

/**
 * What [DisposableThemeEffect] leaves behind: when the screen goes, the activity's bars go back to
 * the standard variant (pickVariant(false)) that the effect replaced. A reading: no file shows more;
 * both kinds restore the same, and [appTheme] is kept as the effect hands it over.
 */
class DisposableThemeEffectResult(
    private val context: Context,
    private val appTheme: ColorPalette,
    private val kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        val activity = AppUtils.findActivity(context)
        if (activity != null) {
            activity.enableEdgeToEdge(AppUtils.pickVariant(false), AppUtils.pickVariant(false))
        }
    }
}
