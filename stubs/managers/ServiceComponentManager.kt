// Stands in for Hilt's ServiceComponentManager under a shrunk name; hands on to it, so a service's
// component is built once, on first use, from the application's component.
package managers

import android.app.Service
import dagger.hilt.android.internal.managers.ServiceComponentManager as HiltServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManager

class ServiceComponentManager(service: Service) : GeneratedComponentManager<Any> {
    private val manager = HiltServiceComponentManager(service)

    override fun generatedComponent(): Any = manager.generatedComponent()
}
