package com.valberex.core.app.data.local

import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase

import com.valberex.bluetooth.internal.data.local.db.Database_Impl

/**
 * The open helper's delegate of the bluetooth database (schema version 4): creates, drops and
 * validates the config, property and module tables. Room's RoomOpenHelper keeps the identity hash.
 */
class OpenCallback(private val database: Database_Impl) : RoomOpenHelper.Delegate(4) {

    override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `config` (`serial` TEXT NOT NULL, `id` TEXT NOT NULL, `stmVersion` INTEGER, `nrfVersion` TEXT NOT NULL, `lastRefreshed` INTEGER NOT NULL, PRIMARY KEY(`serial`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `property` (`configId` TEXT NOT NULL, `identifier` TEXT NOT NULL, `unitIdentifier` TEXT, `variant` TEXT DEFAULT NULL, `isRawBytes` INTEGER NOT NULL, `minValue` REAL, `maxValue` REAL, `states` TEXT, " +
            ACCESS_COLUMNS.joinToString("") { (name, type) -> "`readInfo_$name` $type, " } +
            ACCESS_COLUMNS.joinToString("") { (name, type) -> "`writeInfo_$name` $type, " } +
            "PRIMARY KEY(`configId`, `identifier`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `module` (`serial` TEXT NOT NULL, `hwAddress` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`serial`))")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `config`")
        db.execSQL("DROP TABLE IF EXISTS `property`")
        db.execSQL("DROP TABLE IF EXISTS `module`")
        database.onTablesDropped(db)
    }

    override fun onCreate(db: SupportSQLiteDatabase) {
        database.onCreated(db)
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        database.onOpened(db)
    }

    override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Same step as Room's generated delegate: drop the FTS sync triggers before migrating.
        dropFtsSyncTriggers(db)
    }

    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val expected = listOf(
            table("config", listOf(
                column("serial", "TEXT", true, 1), column("id", "TEXT", true),
                column("stmVersion", "INTEGER", false), column("nrfVersion", "TEXT", true),
                column("lastRefreshed", "INTEGER", true),
            )),
            table("property", listOf(
                column("configId", "TEXT", true, 1), column("identifier", "TEXT", true, 2),
                column("unitIdentifier", "TEXT", false), column("variant", "TEXT", false, 0, "NULL"),
                column("isRawBytes", "INTEGER", true), column("minValue", "REAL", false),
                column("maxValue", "REAL", false), column("states", "TEXT", false),
            ) + listOf("readInfo", "writeInfo").flatMap { prefix ->
                ACCESS_COLUMNS.map { (name, type) ->
                    column("${prefix}_$name", type.substringBefore(' '), false, 0, if (type.endsWith("DEFAULT NULL")) "NULL" else null)
                }
            }),
            table("module", listOf(
                column("serial", "TEXT", true, 1), column("hwAddress", "TEXT", true),
                column("name", "TEXT", false),
            )),
        )
        for (info in expected) {
            val existing = TableInfo.read(db, info.name)
            if (info != existing) {
                return RoomOpenHelper.ValidationResult(false, "${info.name}(unnamed.${info.name}).\n Expected:\n$info\n Found:\n$existing")
            }
        }
        return RoomOpenHelper.ValidationResult(true, null)
    }

    private fun column(name: String, type: String, notNull: Boolean, primaryKeyPosition: Int = 0, defaultValue: String? = null) =
        TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, TableInfo.CREATED_FROM_ENTITY)

    private fun table(name: String, columns: List<TableInfo.Column>) =
        TableInfo(name, columns.associateBy { it.name }, HashSet(), HashSet())

    private companion object {
        /** The embedded read and write access columns, in the order the insert adapter binds them. */
        val ACCESS_COLUMNS = listOf(
            "registryId" to "TEXT", "calculation" to "TEXT", "valueSigned" to "INTEGER",
            "valueMultiplier" to "REAL", "valueOffset" to "INTEGER", "startByte" to "INTEGER",
            "endByte" to "INTEGER", "step" to "REAL", "defaultValue" to "REAL DEFAULT NULL",
        )
    }
}
