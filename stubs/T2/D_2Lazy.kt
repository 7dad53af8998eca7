// (More of T2.D_2.) Kind 1: the latest value of a State (the lowered LazyColumn's latest content,
// MapComposablesKt.LazyColumnContent), as the derived state's calculation reads it.
package T2

import androidx.compose.runtime.State

fun D_2(latest: State<*>, kind: Int): () -> Any? = when (kind) {
    1 -> { { latest.value } }
    else -> throw IllegalArgumentException("Unknown kind $kind")
}
