// Stands in for core-splashscreen's SplashScreen.Impl (private in the library) under the name app.animation.BaseInitializer.
package app.animation

import android.app.Activity
import android.content.res.Resources
import android.util.TypedValue

abstract class BaseInitializer(val activity: Activity, val kind: Int) {
    /** Whether the decor view fits the system windows once the platform splash view is added (Impl31's record). */
    var decorFitsWindow = true

    abstract fun applyTheme()

    /** The library's setPostSplashScreenTheme: the activity takes the theme named by postSplashScreenTheme. */
    fun resolveTheme(currentTheme: Resources.Theme, typedValue: TypedValue) {
        if (currentTheme.resolveAttribute(androidx.core.splashscreen.R.attr.postSplashScreenTheme, typedValue, true)) {
            val finalThemeId = typedValue.resourceId
            if (finalThemeId != 0) {
                activity.setTheme(finalThemeId)
            }
        }
    }
}
