// Stands in for Room's coroutine runners (CoroutinesRoom.execute) under the names the merged
// holder (app.collections.TaggedHolder) calls them by.
package dbutil

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

object DbCalls {
    /** Runs [callable] inside a transaction on Room's transaction executor. */
    @JvmStatic
    suspend fun <T> runWrite(database: RoomDatabase, callable: Callable<T>): T =
        CoroutinesRoom.execute(database, true, callable)

    /** Runs a read [callable] off the main thread; cancelling the coroutine cancels [signal]. */
    @JvmStatic
    suspend fun <T> runQuery(database: RoomDatabase, signal: CancellationSignal, callable: Callable<T>): T =
        CoroutinesRoom.execute(database, false, signal, callable)
}
