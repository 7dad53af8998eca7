/*
 * Loads one page by wrapping sourceQuery.c() in an outer SELECT with LIMIT and OFFSET and turning
 * the cursor into items with convertRows. The offset comes from the params key, 0 if null, and is
 * adjusted by params type. The result carries the items, both keys, the offset used and the rows
 * left after the page.
 */
package app.paging

import V2.a
import V2.c1_2
import V2.d1_2
import V2.e1_2
import V2.f1
import V2.h1_2
import V2.i1_2
import a1.c_2
import android.database.Cursor
import com.valberex.core.app.data.local.AppDatabase_Impl
import f3.y_2

object PagedQueryLoader {

    val limitOffsetFactory = h1_2()

    fun <V : Any> queryPage(
        params: f1,
        sourceQuery: y_2,
        db: AppDatabase_Impl,
        itemCount: Int,
        convertRows: (Cursor) -> List<V>,
    ): i1_2<V> {
        var offset = params.a() as Int? ?: 0
        val isPrepend = params is d1_2
        val requestedLoadSize = params.a

        // The limit is shortened so that rows at or after the key are not read again. For example,
        // an offset of 5 with a load size of 20 gives a limit of 5, and the offset becomes 0.
        val limit = if (isPrepend && offset < requestedLoadSize) {
            offset
        } else {
            requestedLoadSize
        }

        // Prepend reads the rows before the key; refresh past the end falls back to the last page.
        offset = when (params) {
            is d1_2 -> {
                if (offset < requestedLoadSize) 0 else offset - requestedLoadSize
            }
            is c1_2 -> {
                offset
            }
            is e1_2 -> {
                // With 50 items and a load size of 20, an offset of 60 becomes 30, which reads the
                // last 20 rows.
                if (offset >= itemCount) maxOf(0, itemCount - requestedLoadSize) else offset
            }
        }

        val querySql = "SELECT * FROM ( " + sourceQuery.c() + " ) LIMIT " + limit + " OFFSET " + offset
        val roomQuery = c_2.h0(sourceQuery.x, querySql)
        roomQuery.h(sourceQuery)

        val statement = db.m(roomQuery, null)
        var loadedItems: List<V>
        try {
            loadedItems = convertRows(statement)
        } finally {
            statement.close()
            roomQuery.l()
        }

        val loadedCount = loadedItems.size
        // A next key exists only when a full page came back and rows remain. For example, an
        // offset of 30 with 20 loaded and 50 items gives 50, which is not below 50, so the next
        // key is null.
        val nextKey = if (loadedItems.isNotEmpty() && loadedItems.size >= limit && offset + loadedCount < itemCount) offset + loadedCount else null
        val prevKey = if (offset <= 0 || loadedItems.isEmpty()) null else offset

        return i1_2(loadedItems, prevKey, nextKey, offset, maxOf(0, itemCount - (offset + loadedCount)))
    }
}
