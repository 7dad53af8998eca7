// Stands in for Room's DBUtil.query (the top-level query of androidx.room.util) under the invented
// name dbutil.DbQueries.
package dbutil

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.util.query as roomQuery
import androidx.sqlite.db.SupportSQLiteQuery

object DbQueries {
    /** DBUtil.query(database, query, maybeCopy, null). */
    @JvmStatic
    fun query(database: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean): Cursor =
        roomQuery(database, query, maybeCopy, null)
}
