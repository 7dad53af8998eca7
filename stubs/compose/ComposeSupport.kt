// Stands in for Hilt's Compose view-model factory and the effect that collects a view model's
// one-off events, under the invented name compose.ComposeSupport; the same as core.Utils.
package compose

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import injection.InjectionComposables
import kotlinx.coroutines.flow.Flow

object ComposeSupport {
    /** createHiltViewModelFactory(owner). */
    @JvmStatic
    fun createFactory(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory =
        InjectionComposables.currentScope(owner, composer)

    /** Collects [flow] while the caller stays composed, handing each value to [onEvent]. */
    @JvmStatic
    fun collectEvents(flow: Flow<*>, onEvent: Function2<*, *, *>, composer: Composer, changed: Int) =
        InjectionComposables.observeEvents(flow, onEvent, composer, changed)
}
