// Stands in for Hilt's ServiceComponentManager under a shrunk name: the service's component, built
// once, on first use, over the application's component, as Hilt's generated service component
// builder builds it (the app has no Hilt-generated application for Hilt's own manager to check).
package managers

import android.app.Service
import app.di2.AppComponent
import app.di2.ViewComponent
import components.ComponentOwner
import dagger.hilt.internal.GeneratedComponentManager

class ServiceComponentManager(service: Service) : GeneratedComponentManager<Any> {
    private val component by lazy { ViewComponent((service.application as ComponentOwner).component as AppComponent) }

    override fun generatedComponent(): Any = component
}
