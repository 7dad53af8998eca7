// Stands in for WorkManager's system id DAO internals (androidx.work.impl.model.SystemIdInfoDao_Impl's
// adapters, the row and key classes, Room's cursor helper) under the shrunk names the merged task
// holders use; each hands on to the real library.
package app.tasks

import android.database.Cursor
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.work.impl.model.SystemIdInfo
import androidx.work.impl.model.WorkGenerationalId

typealias WorkGenerationId = WorkGenerationalId
typealias SystemIdRecord = SystemIdInfo

object CursorColumns {
    @JvmStatic fun indexOrThrow(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)
}

/** Kind 2: the `SystemIdInfo` row insert (replacing a row with the same key). */
class InsertAdapter(database: RoomDatabase?, private val kind: Int) : EntityInsertionAdapter<SystemIdInfo>(database!!) {
    override fun createQuery(): String = when (kind) {
        2 -> "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)"
        else -> throw UnsupportedOperationException("insert adapter $kind")
    }

    override fun bind(statement: SupportSQLiteStatement, entity: SystemIdInfo) {
        statement.bindString(1, entity.workSpecId)
        statement.bindLong(2, entity.generation.toLong())
        statement.bindLong(3, entity.systemId.toLong())
    }
}

/** The `SystemIdInfo` delete statements (kinds 0 and 1); their SQL is not given by anything in the code. */
class DeleteStatement(database: RoomDatabase?, private val kind: Int) : SharedSQLiteStatement(database!!) {
    override fun createQuery(): String = throw UnsupportedOperationException("delete statement $kind")
}
