// Stands in for a generated WorkManager DAO's Room insertion adapter (androidx.room.EntityInsertionAdapter
// over WorkDatabase) under the merged name CmSdkTaskHolder's WorkManager form builds; that form calls none
// of its members, so it only keeps the database and which adapter it is.
package app.tasks

import androidx.room.RoomDatabase

class EntityAdapter(@JvmField val database: RoomDatabase, @JvmField val kind: Int)
