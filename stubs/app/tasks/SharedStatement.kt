// Stands in for a generated WorkManager DAO's Room prepared statements (androidx.room.SharedSQLiteStatement
// over WorkDatabase) under the merged name CmSdkTaskHolder's WorkManager form keeps in its slots; no caller
// runs them, so each only keeps the database and which statement it is.
package app.tasks

import androidx.room.RoomDatabase

class SharedStatement(@JvmField val database: RoomDatabase, @JvmField val kind: Int)
