// Stands in for the navigation SDK's lifecycle delegate (requireMapboxNavigation: the owner, the
// observer attached once the navigation object exists, observers for started and resumed, and the
// initialisation run before it is made), under the name NavigationService gives it: when the owner
// is created it runs the initialisation, makes the navigation session and attaches the observer;
// when the owner is destroyed it detaches the observer and destroys the session.
package foreground

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleService
import app.navlifecycle.NavigationLifecycleObserver
import navigationcore.NavigationSession

class ForegroundController(
    @JvmField val service: LifecycleService,
    @JvmField val onCreatedObserver: NavigationLifecycleObserver,
    @JvmField val onStartedObserver: NavigationLifecycleObserver?,
    @JvmField val onResumedObserver: NavigationLifecycleObserver?,
    @JvmField val onInitialize: () -> Unit,
) : DefaultLifecycleObserver {
    private var session: NavigationSession? = null

    init {
        service.lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        onInitialize()
        val created = NavigationSession(service)
        session = created
        onCreatedObserver.onAttached(created)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        session?.let {
            onCreatedObserver.onDetached(it)
            it.onDestroy()
        }
        session = null
        owner.lifecycle.removeObserver(this)
    }
}
