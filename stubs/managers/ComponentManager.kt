// Stands in for Hilt's ApplicationComponentManager under a shrunk name; hands on to it, so the
// application's component is built once, on first use, by the supplier.
package managers

import components.ComponentOwner
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.managers.ComponentSupplier

class ComponentManager(componentSupplier: ComponentSupplier) : ComponentOwner {
    private val manager = ApplicationComponentManager(componentSupplier)

    override val component: Any
        get() = manager.generatedComponent()
}
