// Stands in for kotlin.ranges' coerceIn, Hilt's Compose view-model factory and the effect that
// collects a view model's one-off events under the invented name core.Utils (see
// injection.InjectionComposables).
package core

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import injection.InjectionComposables
import kotlinx.coroutines.flow.Flow

object Utils {
    /** value.coerceIn(min, max). */
    @JvmStatic
    fun coerceIn(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    /** createHiltViewModelFactory(owner). */
    @JvmStatic
    fun defaultFactory(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory =
        InjectionComposables.currentScope(owner, composer)

    /** Collects [flow] while the caller stays composed, handing each value to [onEvent]. */
    @JvmStatic
    fun collectEffects(flow: Flow<*>, onEvent: Function2<*, *, *>, composer: Composer, changed: Int) =
        InjectionComposables.observeEvents(flow, onEvent, composer, changed)
}
