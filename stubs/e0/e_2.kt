// Stands in for Compose foundation's default lazy-layout key under the shrunk name e0.e_2: the key of an index whose item gives none.
package e0

import androidx.compose.foundation.lazy.layout.getDefaultLazyLayoutKey

fun e_2(index: Int): Any = getDefaultLazyLayoutKey(index)
