// Stands in for a shrunk helper holder: Room's DBUtil.query (through roomcalls.RoomCalls) and the
// main-thread check CameraX's Threads.checkMainThread makes, under the name SwitchTask calls them by.
package support

import android.database.Cursor
import android.os.Looper
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery

object PlatformUtils {
    @JvmStatic
    fun query(database: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean): Cursor =
        roomcalls.RoomCalls.query(database, query, maybeCopy)

    /** Fails unless called on the main thread. */
    @JvmStatic
    fun checkMainThread() {
        check(Looper.getMainLooper() == Looper.myLooper()) { "Not in application's main thread" }
    }
}
