// Stands in for WorkManager's WorkSpec DAO relation fetchers (androidx.work.impl.model.WorkSpecDao_Impl)
// under the name app.tasks.RelationHolder, as the DAO callables' kind 0 (app.tasks.BackgroundTask)
// hands it the work ids it read: storeLeft fills each id's list with its tags (WorkTag), storeRight
// with its progress data (WorkProgress), in one query per call.
package app.tasks

import androidx.room.RoomDatabase
import work.DataBlob

class RelationHolder(@JvmField val database: RoomDatabase) {
    fun storeLeft(tagsById: HashMap<*, *>) {
        fill(tagsById, "SELECT `tag`, `work_spec_id` FROM `WorkTag` WHERE `work_spec_id` IN ") { cursor -> cursor.getString(0) }
    }

    fun storeRight(progressById: HashMap<*, *>) {
        fill(progressById, "SELECT `progress`, `work_spec_id` FROM `WorkProgress` WHERE `work_spec_id` IN ") { cursor ->
            DataBlob.fromBytes(cursor.getBlob(0))
        }
    }

    private fun fill(listsById: HashMap<*, *>, select: String, read: (android.database.Cursor) -> Any?) {
        if (listsById.isEmpty()) {
            return
        }
        val ids = listsById.keys.map { it as String? }
        val sql = select + ids.joinToString(",", "(", ")") { "?" }
        database.query(sql, ids.toTypedArray()).use { cursor ->
            while (cursor.moveToNext()) {
                if (cursor.isNull(1)) {
                    continue
                }
                @Suppress("UNCHECKED_CAST")
                val list = listsById[cursor.getString(1)] as ArrayList<Any?>?
                list?.add(read(cursor))
            }
        }
    }
}
