package app.settings

import database.DatabaseHandle
import room.InsertAdapter
import sqlite.StatementBinder

/**
 * Room's implementation of AppDatabase.deviceSettingsDao(): the FAQ cache (the FaqEntity table).
 * Its writes run as BackgroundTask kind 11 (insertAll of the mapped entries in one transaction).
 */
class SettingsDao(@JvmField val database: DatabaseHandle) {
    @JvmField
    val insertAdapter: InsertAdapter = object : InsertAdapter(database) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `FaqEntity` (`id`,`question`,`answer`,`groupTitle`) VALUES (?,?,?,?)"

        override fun bind(statement: StatementBinder, entity: Any?) {
            entity as FaqEntity
            statement.bindLong(1, entity.id)
            statement.bindString(2, entity.question)
            statement.bindString(3, entity.answer)
            statement.bindString(4, entity.groupTitle)
        }
    }
}

/** The FAQ DAO under the name the FAQ screens give it. */
typealias FaqDao = SettingsDao
