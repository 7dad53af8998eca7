// Stands in for Hilt's ActivityComponentManager under a shrunk name; hands on to it, building the
// activity's component over the application's component as Hilt_ComposeActivity does (the app has
// no Hilt-generated application for Hilt's own manager to check).
package managers

import android.app.Activity
import app.di2.AppComponent
import app.di2.DependencyGraph
import app.di2.KnownClassRegistry
import components.ComponentOwner

class ActivityComponentManager(activity: Activity) :
    dagger.hilt.android.internal.managers.ActivityComponentManager(activity) {

    override fun createComponent(): Any {
        val appComponent = (activity.application as ComponentOwner).component as AppComponent
        return KnownClassRegistry(appComponent, DependencyGraph(appComponent))
    }
}
