// Stands in for lifecycle's view model types under their shrunk names in androidx.lifecycle:
// each is the library's own type.
package androidx.lifecycle

/** ViewModel. */
typealias e0_2 = ViewModel

/** ViewModelProvider.Factory. */
typealias g0_2 = ViewModelProvider.Factory

/** SavedStateHandle. */
typealias V_2 = SavedStateHandle
