// Stands in for Room's query helpers under the shrunk name D.k_2: r0 is CoroutinesRoom.createFlow
// (a flow that reruns callable whenever one of tableNames changes), A0 is DBUtil.query.
// z0 tells whether the caller runs on the main thread. o0, merged into the same class, is Guava's
// Preconditions.checkState(condition, template, argument).
package D

import I5.M_2
import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteQuery
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

object k_2 {
    @JvmStatic
    fun <T> r0(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, callable: Callable<T>): M_2<T> {
        val flow = CoroutinesRoom.createFlow(db, inTransaction, tableNames, callable)
        return object : M_2<T>, Flow<T> by flow {}
    }

    @JvmStatic
    fun A0(db: RoomDatabase, query: SupportSQLiteQuery, maybeCopy: Boolean): Cursor =
        query(db, query, maybeCopy, null)

    /** True on the main looper's thread. */
    @JvmStatic
    fun z0(): Boolean = android.os.Looper.getMainLooper().thread === Thread.currentThread()

    /** Throws IllegalStateException with [template] ("%s" replaced by [argument]) unless [condition] holds. */
    @JvmStatic
    fun o0(argument: Any?, template: String, condition: Boolean) {
        if (!condition) {
            throw IllegalStateException(template.replaceFirst("%s", argument.toString()))
        }
    }
}
