// Stands in for Compose foundation's LazyLayoutItemProvider under the shrunk name e0.z_2: a is the
// item count, b the index of a key, c the key of an index; each hands on to the provider.
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package e0

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

typealias z_2 = LazyLayoutItemProvider

fun z_2.a(): Int = itemCount

fun z_2.b(key: Any): Int = getIndex(key)

fun z_2.c(index: Int): Any = getKey(index)
