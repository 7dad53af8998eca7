// Stands in for Hilt's generated view-model component builder under the shrunk name l0.t_2 (kind
// 23, the one UiHelpers makes): it takes the saved-state handle and the view-model lifecycle and
// builds a view-model component over the app component and the activity-retained graph. The
// generated view-model component (its view-model map) is not in the build, so the component built
// here carries empty maps: Hilt's factory then finds no binding for a keyed view model.
package l0

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import javax.inject.Provider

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
        return Component()
    }

    /** The built view-model component, as Hilt's factory reads it through its entry point. */
    private class Component : ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
        override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> = emptyMap()
        override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
    }
}
