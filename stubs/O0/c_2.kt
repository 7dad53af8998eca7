// Stands in for Compose UI's CacheDrawScope (the scope of Modifier.drawWithCache) under the shrunk
// name O0.c_2: a is the scope itself, which gives the layout direction and density.
package O0

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.unit.Density

class c_2(@JvmField val a: CacheDrawScope) : Density by a
