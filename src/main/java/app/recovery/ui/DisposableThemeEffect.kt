/*
 * Disposable-effect body that switches the hosting activity to edge-to-edge system bars and
 * returns a result that carries the context, palette and a kind of 0 or 1. With kind 0 the status
 * bar style follows ThemeResources.showDivider; any other kind passes true for both bars. When no
 * activity is found from the context, the bars are left alone but a result is still returned.
 */
package app.recovery.ui

import android.content.Context
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.connection.state.ColorPalette
import app.connection.state.ThemeResources
import app.util2.AppUtils

class DisposableThemeEffect(private val context: Context, private val appTheme: ColorPalette, private val kind: Int) : (DisposableEffectScope) -> DisposableEffectResult {
    
    override fun invoke(dispose: DisposableEffectScope): DisposableEffectResult {
        // Only 0 is special: kind 2, for example, takes the else branch and yields a result built
        // with kind 1.
        if (this.kind == 0) {
            val activity = AppUtils.findActivity(this.context)
            if (activity != null) {
                val showDivider = ThemeResources.showDivider
                // enableEdgeToEdge takes the status bar style first and the navigation bar style
                // second.
                activity.enableEdgeToEdge(AppUtils.pickVariant(showDivider), AppUtils.pickVariant(true))
            }
            return DisposableThemeEffectResult(this.context, this.appTheme, 0)
        } else {
            val activity = AppUtils.findActivity(this.context)
            if (activity != null) {
                activity.enableEdgeToEdge(AppUtils.pickVariant(true), AppUtils.pickVariant(true))
            }
            return DisposableThemeEffectResult(this.context, this.appTheme, 1)
        }
    }
}
