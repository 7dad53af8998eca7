/*
 * Creates, drops and validates the tables of one of two Room databases, chosen once by whether the
 * given database is the bluetooth Database_Impl. That database gets its config, property and
 * module tables at version 4, and any other gets the eight APP_TABLES at version 13. App tables
 * are parsed back from their own CREATE text for validation, and the property table's access
 * columns come from ACCESS_COLUMNS both when it is created and when it is checked. The database's
 * onCreated, onOpened and onTablesDropped hooks receive the lifecycle calls.
 */
package com.valberex.core.app.data.local

import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase

import com.valberex.bluetooth.internal.data.local.db.Database_Impl

import database.BaseDatabase

/**
 * The open helper's delegate of the bluetooth database (schema version 4: config, property and
 * module tables) and of AppDatabase (schema version 13: its eight entity tables): creates, drops
 * and validates them. Room's RoomOpenHelper keeps the identity hash.
 */
class OpenCallback(private val database: BaseDatabase) : RoomOpenHelper.Delegate(if (database is Database_Impl) 4 else 13) {

    /**
     * Fixed at construction by the same Database_Impl test that picks version 4 or 13, so every
     * method below takes the same branch for the life of this delegate.
     */
    private val bluetooth = database is Database_Impl

    override fun createAllTables(db: SupportSQLiteDatabase) {
        // For any non-bluetooth database, runs each APP_TABLES statement in list order and
        // returns, so none of the bluetooth tables is made.
        if (!bluetooth) {
            APP_TABLES.forEach { (_, create) -> db.execSQL(create) }
            return
        }
        db.execSQL("CREATE TABLE IF NOT EXISTS `config` (`serial` TEXT NOT NULL, `id` TEXT NOT NULL, `stmVersion` INTEGER, `nrfVersion` TEXT NOT NULL, `lastRefreshed` INTEGER NOT NULL, PRIMARY KEY(`serial`))")
        // The access columns are spliced in twice, readInfo_ first and then writeInfo_, each
        // ending in a comma so that the PRIMARY KEY clause follows directly; the last readInfo
        // column reads `readInfo_defaultValue` REAL DEFAULT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `property` (`configId` TEXT NOT NULL, `identifier` TEXT NOT NULL, `unitIdentifier` TEXT, `variant` TEXT DEFAULT NULL, `isRawBytes` INTEGER NOT NULL, `minValue` REAL, `maxValue` REAL, `states` TEXT, " +
            ACCESS_COLUMNS.joinToString("") { (name, type) -> "`readInfo_$name` $type, " } +
            ACCESS_COLUMNS.joinToString("") { (name, type) -> "`writeInfo_$name` $type, " } +
            "PRIMARY KEY(`configId`, `identifier`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `module` (`serial` TEXT NOT NULL, `hwAddress` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`serial`))")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        // Drops the app tables by the names in APP_TABLES, then calls the same onTablesDropped
        // hook the bluetooth branch calls after its three drops.
        if (!bluetooth) {
            APP_TABLES.forEach { (name, _) -> db.execSQL("DROP TABLE IF EXISTS `$name`") }
            database.onTablesDropped(db)
            return
        }
        db.execSQL("DROP TABLE IF EXISTS `config`")
        db.execSQL("DROP TABLE IF EXISTS `property`")
        db.execSQL("DROP TABLE IF EXISTS `module`")
        database.onTablesDropped(db)
    }

    /**
     * onCreate and onOpen only forward to the database's onCreated and onOpened hooks.
     */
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
        // For the bluetooth tables the expected columns are written out, with primary-key
        // positions serial 1, configId 1 and identifier 2. The access columns are rebuilt from
        // ACCESS_COLUMNS, where substringBefore(' ') turns REAL DEFAULT NULL into type REAL with
        // default NULL, while TEXT, having no space, stays TEXT with no default.
        val expected = if (!bluetooth) appTables() else listOf(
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
        // Each expected table is read back from the open database and compared whole. The first
        // mismatch ends validation with a message that names the table and shows both forms, so
        // any later tables go unchecked.
        for (info in expected) {
            val existing = TableInfo.read(db, info.name)
            if (info != existing) {
                return RoomOpenHelper.ValidationResult(false, "${info.name}(${if (bluetooth) "unnamed." else ""}${info.name}).\n Expected:\n$info\n Found:\n$existing")
            }
        }
        // Reached only when every expected table matched.
        return RoomOpenHelper.ValidationResult(true, null)
    }

    /** AppDatabase's tables as TableInfo, read from the same CREATE statements that make them. */
    private fun appTables() = APP_TABLES.map { (name, create) ->
        table(name, COLUMN.findAll(create.substringAfter('(').substringBefore(", PRIMARY KEY")).map { match ->
            val (columnName, type, rest) = match.destructured
            // Key order comes from the PRIMARY KEY clause: for LocationPoint, `tripId`,
            // `pointIndex` splits into two entries, so pointIndex gets position 2. A column
            // missing from the list gets indexOf -1, plus 1, which is 0, meaning it is not a key.
            // The columns themselves are the COLUMN matches found between the first '(' and ",
            // PRIMARY KEY".
            val primaryKey = create.substringAfter("PRIMARY KEY(").substringBefore(')').split(", ")
            // NOT NULL anywhere in the rest of the definition sets notNull, and the text after
            // DEFAULT becomes the default, with empty turning into null. `dataPoints` TEXT NOT
            // NULL DEFAULT '[]' gives notNull with default '[]', and `color` TEXT DEFAULT NULL
            // gives the default NULL.
            column(columnName, type, rest.contains("NOT NULL"), primaryKey.indexOf("`$columnName`") + 1,
                rest.substringAfter("DEFAULT ", "").ifEmpty { null })
        }.toList())
    }

    /**
     * Every column is marked as created from an entity; a key position of 0 marks a column outside
     * the primary key.
     */
    private fun column(name: String, type: String, notNull: Boolean, primaryKeyPosition: Int = 0, defaultValue: String? = null) =
        TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, TableInfo.CREATED_FROM_ENTITY)

    /**
     * Columns are keyed by name, so their order does not affect the comparison, and the foreign
     * keys and indices start as empty sets.
     */
    private fun table(name: String, columns: List<TableInfo.Column>) =
        TableInfo(name, columns.associateBy { it.name }, HashSet(), HashSet())

    private companion object {
        /** AppDatabase's tables at version 13, as its migrations leave them. */
        val APP_TABLES = listOf(
            "Trip" to "CREATE TABLE IF NOT EXISTS `Trip` (`id` INTEGER NOT NULL, `startTimeSeconds` INTEGER NOT NULL, `maxSpeedKph` REAL, `avgSpeedKph` REAL, `avgTorqueNm` REAL, `avgCadenceRpm` REAL, `durationSeconds` INTEGER NOT NULL, `distanceMeters` REAL NOT NULL, `dataPoints` TEXT NOT NULL DEFAULT '[]', `isSaved` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))",
            "NotificationEntity" to "CREATE TABLE IF NOT EXISTS `NotificationEntity` (`id` INTEGER NOT NULL, `imageUrl` TEXT, `title` TEXT NOT NULL, `message` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `label` TEXT, `url` TEXT, PRIMARY KEY(`id`))",
            "TripEntity" to "CREATE TABLE IF NOT EXISTS `TripEntity` (`id` INTEGER NOT NULL, `eventId` INTEGER NOT NULL, `startTimeSeconds` INTEGER NOT NULL, `distance` REAL NOT NULL, `durationSeconds` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "FaqEntity" to "CREATE TABLE IF NOT EXISTS `FaqEntity` (`id` INTEGER NOT NULL, `question` TEXT NOT NULL, `answer` TEXT NOT NULL, `groupTitle` TEXT NOT NULL, PRIMARY KEY(`id`))",
            "UserEntity" to "CREATE TABLE IF NOT EXISTS `UserEntity` (`id` INTEGER NOT NULL, `email` TEXT, `name` TEXT, `stravaId` INTEGER, `isMarketingAllowed` INTEGER, PRIMARY KEY(`id`))",
            "VehicleEntity" to "CREATE TABLE IF NOT EXISTS `VehicleEntity` (`id` INTEGER NOT NULL, `serial` TEXT NOT NULL, `name` TEXT, `imageUrl` TEXT, `isOwner` INTEGER NOT NULL DEFAULT 1, `subUsersCount` INTEGER NOT NULL DEFAULT 0, `solsaNo_featureEnabled` INTEGER NOT NULL, `solsaNo_targetState` TEXT, `solsaNo_currentState` TEXT, `color` TEXT DEFAULT NULL, `frameNumber` TEXT DEFAULT NULL, `brand` TEXT DEFAULT NULL, `model` TEXT DEFAULT NULL, PRIMARY KEY(`id`))",
            "SubscriptionEntity" to "CREATE TABLE IF NOT EXISTS `SubscriptionEntity` (`id` TEXT NOT NULL, `status` TEXT NOT NULL, `activeFeatures` TEXT NOT NULL, `availableFeatures` TEXT NOT NULL, `moduleId` TEXT, `activationTimestamp` INTEGER, `subscriptionEndDate` INTEGER, `gracePeriodEndTimestamp` INTEGER, `package_imageUrl` TEXT, `package_title` TEXT, `package_descriptionHtml` TEXT, `package_localizedGarvoTiaLegalNotice` TEXT DEFAULT NULL, `package_durationMonths` INTEGER, PRIMARY KEY(`id`))",
            "LocationPoint" to "CREATE TABLE IF NOT EXISTS `LocationPoint` (`tripId` INTEGER NOT NULL, `pointIndex` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `altitudeMeters` REAL NOT NULL, PRIMARY KEY(`tripId`, `pointIndex`))",
        )

        /** One column of a CREATE statement: name, type and the rest of its definition. */
        val COLUMN = Regex("`(\\w+)` (\\w+)([^,]*)")

        /** The embedded read and write access columns, in the order the insert adapter binds them. */
        val ACCESS_COLUMNS = listOf(
            "registryId" to "TEXT", "calculation" to "TEXT", "valueSigned" to "INTEGER",
            "valueMultiplier" to "REAL", "valueOffset" to "INTEGER", "startByte" to "INTEGER",
            "endByte" to "INTEGER", "step" to "REAL", "defaultValue" to "REAL DEFAULT NULL",
        )
    }
}
