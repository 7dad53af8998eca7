/*
 * Loads one page for a paging source on a coroutine, after registering the store's observer with
 * its database. The first load runs inside a database transaction, and any exception is returned
 * as LoadResult.Error instead of being thrown.
 */
package app.data.work

import androidx.paging.PagingSource
import androidx.room.withTransaction
import kotlinx.coroutines.CoroutineScope

class WorkerSyncCoroutine(
	val store: WorkerStore,
	val params: PagingSource.LoadParams<Int>,
) : suspend (CoroutineScope) -> PagingSource.LoadResult<Int, Any> {
	
	override suspend fun invoke(p0: CoroutineScope): PagingSource.LoadResult<Int, Any> {
		val observer = store.observer
		val db = store.db
		observer.registerIfNecessary(db)
		val count = store.itemCount.get()
		return try {
			// -1 means the item count has not been loaded yet
			if (count == -1) {
				db.withTransaction { store.loadInitial(params) }
			} else {
				store.loadPage(params, count)
			}
		} catch (e: Exception) {
			PagingSource.LoadResult.Error(e)
		}
	}
}
