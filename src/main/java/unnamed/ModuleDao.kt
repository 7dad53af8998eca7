package unnamed

import androidx.room.util.query
import androidx.sqlite.db.SimpleSQLiteQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The module DAO: Database.cacheDao() hands out DatabaseHolder (Database_Impl keeps it as _moduleDao).
typealias ModuleDao = unnamed.DatabaseHolder

/** The cached module row for a serial (the `module` table the holder's insert adapter writes), or null. */
suspend fun DatabaseHolder.loadSingleBySerial(serial: String): ModuleEntity? = withContext(Dispatchers.IO) {
    val statement = SimpleSQLiteQuery("SELECT * FROM `module` WHERE `serial` = ? LIMIT 1", arrayOf(serial))
    query(database, statement, false, null).use { cursor ->
        if (!cursor.moveToFirst()) return@use null
        val nameIndex = cursor.getColumnIndexOrThrow("name")
        ModuleEntity(
            cursor.getString(cursor.getColumnIndexOrThrow("serial")),
            cursor.getString(cursor.getColumnIndexOrThrow("hwAddress")),
            if (cursor.isNull(nameIndex)) null else cursor.getString(nameIndex),
        )
    }
}

/** Keeps a scanned module's address under its serial (insert or replace). */
suspend fun DatabaseHolder.cacheScanResult(module: ScanModule) = withContext(Dispatchers.IO) {
    database.runInTransaction {
        dao.insert(ModuleEntity(module.serial, module.hwAddress, module.name))
    }
}
