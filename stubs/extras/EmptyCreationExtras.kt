// Stands in for lifecycle's CreationExtras.Empty under the invented name extras.EmptyCreationExtras.
package extras

import androidx.lifecycle.viewmodel.CreationExtras

object EmptyCreationExtras {
    @JvmField val instance: CreationExtras = CreationExtras.Empty
    @JvmField val INSTANCE: CreationExtras = CreationExtras.Empty
}
