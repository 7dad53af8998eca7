// Stands in for Compose UI unit's TextUnit accessors in their compiled form under the shrunk name
// E1.m_2: c is a packed TextUnit's value.
package E1

import androidx.compose.ui.unit.TextUnit

object m_2 {
    @JvmStatic
    fun c(packed: Long): Float = TextUnit(packed).value
}
