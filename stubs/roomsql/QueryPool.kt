// Stands in for Room's pooled query, RoomSQLiteQuery.acquire, under the name the merged task holders call it by.
package roomsql

import androidx.room.RoomSQLiteQuery

object QueryPool {
    /** A pooled query for [sql] with [argumentCount] bind arguments (argument order as the callers pass them). */
    @JvmStatic
    fun acquire(argumentCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argumentCount)
}
