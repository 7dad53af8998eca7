// Stands in for lifecycle's CreationExtras.Empty under the name viewmodels.ExtrasDefaults.EMPTY.
package viewmodels

import androidx.lifecycle.viewmodel.CreationExtras

object ExtrasDefaults {
    @JvmField
    val EMPTY: CreationExtras = CreationExtras.Empty
}
