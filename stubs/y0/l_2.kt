// Stands in for the Compose runtime's Composer companion under the shrunk name y0.l_2: [a] is
// Composer.Empty, the value an unwritten slot holds.
package y0

import androidx.compose.runtime.Composer

object l_2 {
    @JvmField
    val a: Any = Composer.Empty
}
