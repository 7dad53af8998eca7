// Stands in for Room's coroutine entry points (CoroutinesRoom.execute) and a main-thread check, under the
// name the merged task holders call them by.
package exec

import android.os.CancellationSignal
import android.os.Looper
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

object Dispatch {
    /** Runs a read [callable] off the main thread; cancelling the coroutine cancels [signal]. */
    @JvmStatic
    suspend fun <T> query(database: RoomDatabase, signal: CancellationSignal, callable: Callable<T>): T =
        CoroutinesRoom.execute(database, false, signal, callable)

    /** Runs [callable] inside a transaction on Room's transaction executor. */
    @JvmStatic
    suspend fun <T> transaction(database: RoomDatabase, callable: Callable<T>): T =
        CoroutinesRoom.execute(database, true, callable)

    /** Throws unless called on the main thread. */
    @JvmStatic
    fun checkMainThread() {
        check(Looper.getMainLooper().thread === Thread.currentThread()) { "Not in application's main thread" }
    }
}
