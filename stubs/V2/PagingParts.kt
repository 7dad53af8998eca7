// Stands in for Paging's load types and states under their shrunk names in V2 (all hand on to
// androidx.paging): f1 a PagingSource's load params (a() its key, a its load size), d1_2/c1_2/e1_2
// its Prepend/Append/Refresh forms, i1_2 a loaded page, h1_2 the invalid result; I_2 the Loading
// state; a and c of CombinedLoadStates its refresh and append states; c and e() of an
// ItemSnapshotList its loaded items and its size.
package V2

import androidx.paging.CombinedLoadStates
import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import androidx.paging.PagingSource

typealias f1 = PagingSource.LoadParams<Int>

typealias d1_2 = PagingSource.LoadParams.Prepend<Int>

typealias c1_2 = PagingSource.LoadParams.Append<Int>

typealias e1_2 = PagingSource.LoadParams.Refresh<Int>

typealias i1_2<V> = PagingSource.LoadResult.Page<Int, V>

typealias h1_2 = PagingSource.LoadResult.Invalid<Int, Any>

typealias I_2 = LoadState.Loading

/** The key to load at (LoadParams.key). */
fun <K : Any> PagingSource.LoadParams<K>.a(): K? = key

/** The number of items to load (LoadParams.loadSize). */
val PagingSource.LoadParams<*>.a: Int get() = loadSize

/** The refresh state. */
val CombinedLoadStates.a: LoadState get() = refresh

/** The append state. */
val CombinedLoadStates.c: LoadState get() = append

/** The loaded items, without the placeholders around them. */
val <T> ItemSnapshotList<T>.c: List<T> get() = items

/** The size, placeholders included. */
fun ItemSnapshotList<*>.e(): Int = size
