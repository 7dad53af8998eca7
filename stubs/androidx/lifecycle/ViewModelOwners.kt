// Stands in for lifecycle's view model owner interfaces under their shrunk names in
// androidx.lifecycle: each is the library's own interface, and its shrunk members hand on to
// the real ones.
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

/** HasDefaultViewModelProviderFactory. */
typealias j_2 = HasDefaultViewModelProviderFactory

/** The owner's default factory (defaultViewModelProviderFactory). */
fun HasDefaultViewModelProviderFactory.e(): ViewModelProvider.Factory = defaultViewModelProviderFactory

/** The owner's default extras (defaultViewModelCreationExtras). */
fun HasDefaultViewModelProviderFactory.f(): CreationExtras = defaultViewModelCreationExtras

/** ViewModelStoreOwner. */
typealias j0_2 = ViewModelStoreOwner

/** The owner's store (viewModelStore). */
fun ViewModelStoreOwner.h(): ViewModelStore = viewModelStore
