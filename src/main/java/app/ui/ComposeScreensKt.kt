package app.ui

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteQuery
import java.util.concurrent.Callable

/**
 * Room's query and transaction entry points under the names the DAO code calls, and the collection
 * size check the generated components make before building a map.
 */
object ComposeScreensKt {

    /** Runs [callable] on Room's transaction executor, suspending until it is done (CoroutinesRoom.execute). */
    @JvmStatic
    suspend fun <T> executeSuspending(database: RoomDatabase, callable: Callable<T>): T =
        CoroutinesRoom.execute(database, true, callable)

    /** Runs [query] on [database] (DBUtil.query); with [maybeCopy] a windowed cursor is copied into memory. */
    @JvmStatic
    fun rawQueryCopied(database: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean): Cursor =
        query(database, query, maybeCopy, null)

    /** Throws when [value] is negative (Guava's checkNonnegative), naming [name] in the message. */
    @JvmStatic
    fun checkNonNegative(value: Int, name: String): Int {
        require(value >= 0) { "$name cannot be negative but was: $value" }
        return value
    }
}
