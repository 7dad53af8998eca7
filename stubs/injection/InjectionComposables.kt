// Stands in for Hilt's Compose view-model factory and the effect that collects a view model's
// one-off events under the invented name injection.InjectionComposables (see a.a_2).
package injection

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.flow.Flow

object InjectionComposables {
    /** createHiltViewModelFactory(owner). */
    @JvmStatic
    fun currentScope(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory = a.a_2.O(owner, composer)

    /** Collects [flow] while the caller stays composed, handing each value to [onEvent]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun observeEvents(flow: Flow<*>, onEvent: Function2<*, *, *>, composer: Composer, changed: Int) =
        a.a_2.b(flow as Flow<Any?>, onEvent as Function2<Any?, kotlin.coroutines.Continuation<Unit>, Any?>, composer, changed)
}
