// Stands in for paging-compose's LazyPagingItems under the shrunk name W2.c_2 (b its item
// snapshot, c its load states).
package W2

import androidx.paging.CombinedLoadStates
import androidx.paging.ItemSnapshotList
import androidx.paging.compose.LazyPagingItems

typealias c_2<T> = LazyPagingItems<T>

/** The items loaded so far (itemSnapshotList). */
fun <T : Any> LazyPagingItems<T>.b(): ItemSnapshotList<T> = itemSnapshotList

/** The load states (loadState). */
fun LazyPagingItems<*>.c(): CombinedLoadStates = loadState
