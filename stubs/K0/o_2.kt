// Stands in for Compose UI's Modifier companion under the shrunk name K0.o_2: [a] is the empty
// Modifier that chains start from.
package K0

import androidx.compose.ui.Modifier

object o_2 {
    @JvmField
    val a: Modifier = Modifier
}
