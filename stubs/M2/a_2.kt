// Stands in for lifecycle's CreationExtras.Empty under the shrunk name M2.a_2.c: the extras an
// owner without defaults gives.
package M2

import androidx.lifecycle.viewmodel.CreationExtras

object a_2 {
    @JvmField
    val c: CreationExtras = CreationExtras.Empty
}
