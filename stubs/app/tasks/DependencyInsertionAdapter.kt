// Stands in for WorkManager's generated insert adapter of its Dependency table (the DependencyDao's
// EntityInsertionAdapter over androidx.work.impl.model.Dependency), as SwitchTask kind 0 builds it
// beside the WorkManager database.
package app.tasks

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.work.impl.model.Dependency

class DependencyInsertionAdapter(database: RoomDatabase?, kind: Int) : EntityInsertionAdapter<Dependency>(database!!) {
    override fun createQuery(): String =
        "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: Dependency) {
        statement.bindString(1, entity.workSpecId)
        statement.bindString(2, entity.prerequisiteId)
    }
}
