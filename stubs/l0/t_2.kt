// Stands in for Hilt's generated view-model component builder under the shrunk name l0.t_2 (kind
// 23, the one the activity component, app.di2.KnownClassRegistry, and UiHelpers make): it takes the
// saved-state handle and the view-model lifecycle and builds the view-model component over the app
// component (app.di2.ViewModelProviders, whose view-model map is the app's view models by key).
package l0

import androidx.lifecycle.SavedStateHandle
import app.di2.AppComponent
import app.di2.DependencyGraph
import app.di2.ViewModelProviders
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder

class t_2(
    @JvmField val kind: Int,
    @JvmField val component: Any?,
    @JvmField val retained: Any?,
) : ViewModelComponentBuilder {
    private var handle: SavedStateHandle? = null
    private var lifecycle: ViewModelLifecycle? = null

    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder {
        this.handle = handle
        return this
    }

    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder {
        this.lifecycle = viewModelLifecycle
        return this
    }

    override fun build(): ViewModelComponent {
        checkNotNull(handle) { "SavedStateHandle must be set" }
        checkNotNull(lifecycle) { "ViewModelLifecycle must be set" }
        return ViewModelProviders(component as AppComponent, retained as DependencyGraph, handle!!)
    }
}
