package app.data.work

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * A paging source over one Room query, read a page at a time by LIMIT and OFFSET
 * (WorkerSyncCoroutine runs its loads). itemCount holds the query's row count once the first load
 * has read it (-1 before); a change to the query's tables invalidates the source, so the pager
 * makes a new one.
 */
abstract class WorkerStore(
    val sourceQuery: RoomSQLiteQuery,
    val db: RoomDatabase,
    vararg tables: String,
) : PagingSource<Int, Any>() {

    /** The query's row count, read in the first load; -1 until then. */
    val itemCount = AtomicInteger(-1)

    /** Watches the query's tables; registered on the first load. */
    val observer = TableObserver(tables) { invalidate() }

    /** The rows of one page, read from the cursor. */
    abstract fun convertRows(cursor: Cursor): List<Any>

    /** The first load: counts the rows, then reads the page at the requested key. */
    fun loadInitial(params: LoadParams<Int>): LoadResult<Int, Any> {
        val count = queryItemCount()
        itemCount.set(count)
        return queryPage(params, count)
    }

    /**
     * A later load, over the count the first load read. The tables may have changed meanwhile: the
     * tracker is brought up to date first, and an invalidated source answers Invalid.
     */
    fun loadPage(params: LoadParams<Int>, count: Int): LoadResult<Int, Any> {
        val page = queryPage(params, count)
        db.invalidationTracker.refreshVersionsSync()
        @Suppress("UNCHECKED_CAST")
        return if (invalid) LoadResult.Invalid<Int, Any>() as LoadResult<Int, Any> else page
    }

    private fun queryItemCount(): Int {
        val countQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )", sourceQuery.argCount)
        countQuery.copyArgumentsFrom(sourceQuery)
        val cursor = db.query(countQuery)
        try {
            return if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            cursor.close()
            countQuery.release()
        }
    }

    /** Reads the page that params ask for; limit and offset are bound after the query's own arguments. */
    private fun queryPage(params: LoadParams<Int>, count: Int): LoadResult<Int, Any> {
        val key = params.key ?: 0
        val limit = when (params) {
            is LoadParams.Prepend -> if (key < params.loadSize) key else params.loadSize
            else -> params.loadSize
        }
        val offset = when (params) {
            is LoadParams.Prepend -> if (key < params.loadSize) 0 else key - params.loadSize
            is LoadParams.Append -> key
            // A refresh key past the end reads the last page.
            is LoadParams.Refresh -> if (key >= count) maxOf(0, count - params.loadSize) else key
        }
        val argCount = sourceQuery.argCount
        val pageQuery = RoomSQLiteQuery.acquire("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ? OFFSET ?", argCount + 2)
        pageQuery.copyArgumentsFrom(sourceQuery)
        pageQuery.bindLong(argCount + 1, limit.toLong())
        pageQuery.bindLong(argCount + 2, offset.toLong())
        val cursor = db.query(pageQuery)
        val data: List<Any>
        try {
            data = convertRows(cursor)
        } finally {
            cursor.close()
            pageQuery.release()
        }
        val nextPosition = offset + data.size
        val nextKey = if (data.isEmpty() || data.size < limit || nextPosition >= count) null else nextPosition
        val prevKey = if (offset <= 0 || data.isEmpty()) null else offset
        return LoadResult.Page(data, prevKey, nextKey, offset, maxOf(0, count - nextPosition))
    }

    /** The page around the anchor position, so a refresh keeps it in view. */
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        val anchor = state.anchorPosition ?: return null
        return maxOf(0, anchor - state.config.initialLoadSize / 2)
    }

    /** Loads run off the caller's thread, on the database's query executor. */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> =
        withContext(db.queryExecutor.asCoroutineDispatcher()) { WorkerSyncCoroutine(this@WorkerStore, params).invoke(this) }

    /** Tells onInvalidated of a change to the tables; added to the database's tracker once. */
    class TableObserver(tables: Array<out String>, private val onInvalidated: () -> Unit) :
        InvalidationTracker.Observer(arrayOf(*tables)) {
        private val registered = AtomicBoolean(false)

        override fun onInvalidated(tables: Set<String>) {
            onInvalidated()
        }

        fun registerIfNecessary(db: RoomDatabase) {
            if (registered.compareAndSet(false, true)) {
                db.invalidationTracker.addWeakObserver(this)
            }
        }
    }
}
