// Stands in for Lifecycle's ViewModelProvider under the shrunk name V.I0_2, as
// UiHelpers.showNavHost builds one over a store and a factory: x(modelClass) is get(modelClass),
// the store's view model of that class, made by the factory the first time. The third argument is
// the lowered call's defaults mask; the provider's creation extras are the default ones.
package V

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass

class I0_2(store: ViewModelStore, factory: ViewModelProvider.Factory, @Suppress("UNUSED_PARAMETER") defaults: Int) {
    private val provider = ViewModelProvider(store, factory)

    fun x(modelClass: KClass<out ViewModel>): ViewModel = provider[modelClass.java]
}
