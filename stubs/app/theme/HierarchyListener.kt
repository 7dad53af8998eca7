// Stands in for core-splashscreen's SplashScreen.Impl31 hierarchy listener under the name app.theme.HierarchyListener.
package app.theme

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.window.SplashScreenView
import app.animation.BaseInitializer

class HierarchyListener(private val owner: BaseInitializer, private val activity: Activity) : ViewGroup.OnHierarchyChangeListener {
    override fun onChildViewAdded(parent: View?, child: View?) {
        // As the library does: once the platform splash view is added, record whether the decor
        // fits the system windows and stop listening.
        if (child is SplashScreenView) {
            val inWindowInsets = WindowInsets.Builder().build()
            val outLocalInsets = Rect(Int.MIN_VALUE, Int.MIN_VALUE, Int.MAX_VALUE, Int.MAX_VALUE)
            owner.decorFitsWindow = !(inWindowInsets === child.rootView.computeSystemWindowInsets(inWindowInsets, outLocalInsets) && outLocalInsets.isEmpty)
            (activity.window.decorView as ViewGroup).setOnHierarchyChangeListener(null)
        }
    }

    override fun onChildViewRemoved(parent: View?, child: View?) {
    }
}
