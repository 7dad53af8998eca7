// Stands in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current under the invented
// name runtime.ViewModelOwners (see N2.b_2).
package runtime

import androidx.lifecycle.ViewModelStoreOwner

object ViewModelOwners {
    /** The ViewModelStoreOwner of the composition, or null when none is provided. */
    @JvmStatic
    fun current(composer: Composer): ViewModelStoreOwner? = N2.b_2.a(composer)
}
