/*
 * Passes the activity theme and a fresh TypedValue to resolveTheme. On API levels below 33
 * (TIRAMISU) it also attaches a hierarchy listener to the decor view. That listener is created
 * once per initializer and reused on every applyTheme call.
 */
package app.theme

import android.os.Build
import android.util.TypedValue
import android.view.ViewGroup
import app.animation.BaseInitializer
import com.valberex.core.app.presentation.ComposeActivity

class ActivityThemeInitializer(activity: ComposeActivity) : BaseInitializer(activity, 3) {

    private val hierarchyListener = HierarchyListener(this, activity)

    override fun applyTheme() {
        val activity = this.activity as ComposeActivity
        resolveTheme(activity.theme, TypedValue())

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            val decorView = activity.window.decorView

            (decorView as ViewGroup).setOnHierarchyChangeListener(hierarchyListener)
        }
    }
}
