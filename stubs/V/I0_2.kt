// Stands in for Lifecycle's ViewModelProvider under the shrunk name V.I0_2, as
// UiHelpers.showNavHost builds one over a store and a factory: x(modelClass) is get(modelClass),
// the store's view model of that class, made by the factory the first time. The third argument is
// the lowered call's defaults mask; the provider's creation extras are the default ones unless
// given. w(modelClass, key) is get(key, modelClass).
package V

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class I0_2(store: ViewModelStore, factory: ViewModelProvider.Factory, @Suppress("UNUSED_PARAMETER") defaults: Int, extras: CreationExtras = CreationExtras.Empty) {
    private val provider = ViewModelProvider(store, factory, extras)

    constructor(store: ViewModelStore, factory: ViewModelProvider.Factory, extras: CreationExtras) : this(store, factory, 0, extras)

    fun x(modelClass: KClass<out ViewModel>): ViewModel = provider[modelClass.java]

    fun w(modelClass: KClass<out ViewModel>, key: String): ViewModel = provider[key, modelClass.java]
}
