// Stands in for lifecycle-viewmodel-compose's view-model lookup (its internal `get`, which
// viewModel() calls) under the invented name vmstore.ViewModelLookup: the owner's store through
// ViewModelProvider with the given factory and extras.
package vmstore

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

object ViewModelLookup {
    /** The [modelClass] view model of [owner]'s store, made by [factory] when absent. */
    @JvmStatic
    fun <T : ViewModel> get(
        modelClass: Class<T>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, extras: CreationExtras,
        composer: Composer
    ): T {
        val provider = if (factory != null) ViewModelProvider.create(owner.viewModelStore, factory, extras)
        else ViewModelProvider.create(owner, extras = extras)
        return provider[modelClass]
    }
}
