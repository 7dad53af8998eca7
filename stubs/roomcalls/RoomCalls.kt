// Stands in for Room's query helpers (CoroutinesRoom.execute, DBUtil.query) under the name the
// merged task holders call them by.
package roomcalls

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.util.query as dbQuery
import androidx.sqlite.db.SupportSQLiteQuery
import java.util.concurrent.Callable

object RoomCalls {
    /** Runs [callable] inside a transaction on Room's transaction executor. */
    @JvmStatic
    suspend fun <T> runSuspending(database: RoomDatabase, callable: Callable<T>): T =
        CoroutinesRoom.execute(database, true, callable)

    /** Runs a read [callable] off the main thread; cancelling the coroutine cancels [signal]. */
    @JvmStatic
    suspend fun <T> querySuspending(database: RoomDatabase, signal: CancellationSignal, callable: Callable<T>): T =
        CoroutinesRoom.execute(database, false, signal, callable)

    /** Runs [query] on [database] now, copying the cursor first when [maybeCopy] asks for it. */
    @JvmStatic
    fun query(database: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean): Cursor =
        dbQuery(database, query, maybeCopy, null)
}
