package com.valberex.bluetooth.internal.data.local.db

import android.app.Application
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ConfigCleanupCall
import unnamed.ConfigDao
import unnamed.ConfigEntity
import unnamed.DatabaseQuery

// The vehicle SDK's database: Room builds Database_Impl, its open callback makes the schema, and
// the first commit's written-out query reads the config rows back by column name.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DatabaseTest {
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), Database::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    private fun query(sql: String, kind: Int, vararg args: String): Any? {
        val query = RoomSQLiteQuery.acquire(sql, args.size)
        args.forEachIndexed { i, arg -> query.bindString(i + 1, arg) }
        return DatabaseQuery(db.bluetoothDao() as ConfigDao, query, kind).call()
    }

    @Test
    fun configRowsReadBackThroughTheWrittenOutQuery() {
        val sql = db.openHelper.writableDatabase
        sql.execSQL("INSERT INTO config VALUES (?, ?, ?, ?, ?)", arrayOf("S1", "cfg", null, "1.2", 5L))
        sql.execSQL("INSERT INTO config VALUES (?, ?, ?, ?, ?)", arrayOf("S2", "cfg2", 7, "1.3", 6L))

        val all = query("SELECT * FROM config ORDER BY serial", 0) as List<*>
        assertEquals(2, all.size)
        val first = all[0] as ConfigEntity
        // A NULL stmVersion stays null; a stored one is read as a number.
        assertNull(first.stmVersion)
        assertEquals(7, (all[1] as ConfigEntity).stmVersion)

        val one = query("SELECT * FROM config WHERE serial = ?", 1, "S2") as ConfigEntity
        assertEquals("cfg2", one.id)
        assertNull(query("SELECT * FROM config WHERE serial = ?", 1, "none"))
    }

    @Test
    fun configCheckPrunesConfigsOlderThanTheMaxAge() {
        val sql = db.openHelper.writableDatabase
        val now = System.currentTimeMillis()
        sql.execSQL("INSERT INTO config VALUES (?, ?, ?, ?, ?)", arrayOf("OLD", "cfg", null, "1.2", now - 7_200_000L))
        sql.execSQL("INSERT INTO config VALUES (?, ?, ?, ?, ?)", arrayOf("NEW", "cfg2", null, "1.3", now - 60_000L))
        // The BLE config check's pruning (DatabaseTask kind 0 over the config DAO), max age one hour.
        ConfigCleanupCall(db.bluetoothDao() as ConfigDao, 0, 3_600_000L).call()
        val left = query("SELECT * FROM config", 0) as List<*>
        assertEquals(listOf("cfg2"), left.map { (it as ConfigEntity).id })
    }
}
