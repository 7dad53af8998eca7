// Stands in for androidx.core's WindowCompat API 30 helper under the invented name
// windows.WindowApi30: Window.setDecorFitsSystemWindows.
package windows

import android.view.Window
import androidx.annotation.RequiresApi

object WindowApi30 {
    @JvmStatic
    @RequiresApi(30)
    fun setDecorFits(window: Window, decorFitsSystemWindows: Boolean) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows)
    }
}
