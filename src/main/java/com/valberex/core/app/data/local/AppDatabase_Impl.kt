/*
 * Supplies the app database. It builds eight DAOs lazily on first request, registers eight table
 * names with the invalidation tracker, and creates the SQLite open helper from the given
 * configuration. Auto-migrations come from a fixed list, and no specs or type converters are
 * required. Each accessor returns the lazy field whose type matches its return type.
 */
package com.valberex.core.app.data.local

import openhelper.MutationSerializer

import app.trip.cache.TripDao
import app.trip.cache.TripDaoHolder
import app.trip.cache.TripDaoHolderAlt
import notification.NotificationDao
import settings.SettingsDao
import app.subscription2.SubscriptionDao
import v4.UserDao
import v4.VehicleDao

import android.content.Context

import persistence.DatabaseConfiguration
import persistence.InvalidationTracker

import sqlite.OpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.db.SupportSQLiteOpenHelper

import unnamed.VersionMigration

class AppDatabase_Impl : AppDatabase() {
    /**
     * Each DAO is built once, with this database, on the first call to its accessor. Kotlin's
     * default lazy is synchronized, so concurrent first calls share one instance.
     */
    private val _tripDao: Lazy<TripDao> = lazy { TripDao(this) }

    private val _faqDao: Lazy<TripDaoHolderAlt> = lazy { TripDaoHolderAlt(this) }

    private val _notificationDao: Lazy<SettingsDao> = lazy { SettingsDao(this) }

    private val _userDao: Lazy<NotificationDao> = lazy { NotificationDao(this) }

    private val _vehicleDao: Lazy<UserDao> = lazy { UserDao(this) }

    private val _subscriptionDao: Lazy<VehicleDao> = lazy { VehicleDao(this) }

    private val _locationPointDao: Lazy<SubscriptionDao> = lazy { SubscriptionDao(this) }

    private val _tripEntityDao: Lazy<TripDaoHolder> = lazy { TripDaoHolder(this) }

    override fun createInvalidationTracker(): InvalidationTracker {
        // There are no shadow tables or views, so both maps stay empty, and the tracker watches
        // exactly the eight table names listed.
        val _shadowTablesMap: HashMap<String, String> = HashMap(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap(0)
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Trip", "NotificationEntity",
            "TripEntity", "FaqEntity", "UserEntity", "VehicleEntity", "SubscriptionEntity",
            "LocationPoint")
    }

    override fun createOpenHelper(config: DatabaseConfiguration): OpenHelper {
        // The two strings are passed through unchanged along with the configuration and
        // OpenCallback. This object becomes the SQLite open callback below.
        val _openCallback: MutationSerializer = MutationSerializer(config,
                OpenCallback(this),
                "5badd5769ee4f4613e5c257bd7947c30",
                "c92845d77325cbd4d5d0ea417ab96105")
        val context: Context = config.context
        // The two false flags are useNoBackupDirectory and allowDataLossOnRecovery, so neither
        // option is enabled.
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration(context, config.name, _openCallback, false, false)
        // The factory supplied in the configuration decides which SupportSQLiteOpenHelper is
        // returned.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<VersionMigration> {
        // Returns nine entries in the order they are added. None depends on a spec, which matches
        // the empty set from getRequiredAutoMigrationSpecs.
        val _autoMigrations: ArrayList<VersionMigration> = ArrayList()
        _autoMigrations.add(VersionMigration(6))
        _autoMigrations.add(VersionMigration(2, 3, 7))
        _autoMigrations.add(VersionMigration(3, 4, 8))
        _autoMigrations.add(VersionMigration(9))
        _autoMigrations.add(VersionMigration(10))
        _autoMigrations.add(VersionMigration(7, 8, 11))
        _autoMigrations.add(VersionMigration(10, 11, 3))
        _autoMigrations.add(VersionMigration(4))
        _autoMigrations.add(VersionMigration(12, 13, 5))
        return _autoMigrations
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        return HashSet()
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        // Every DAO class maps to an empty list, so no DAO needs a type converter supplied. The
        // cast on return only retypes the map.
        val _typeConvertersMap: HashMap<Class<*>, List<Any>> = HashMap()
        _typeConvertersMap.put(TripDao::class.java, emptyList<Any>())
        _typeConvertersMap.put(TripDaoHolderAlt::class.java, emptyList<Any>())
        _typeConvertersMap.put(NotificationDao::class.java, emptyList<Any>())
        _typeConvertersMap.put(SettingsDao::class.java, emptyList<Any>())
        _typeConvertersMap.put(UserDao::class.java, emptyList<Any>())
        _typeConvertersMap.put(VehicleDao::class.java, emptyList<Any>())
        _typeConvertersMap.put(SubscriptionDao::class.java, emptyList<Any>())
        _typeConvertersMap.put(TripDaoHolder::class.java, emptyList<Any>())
        return _typeConvertersMap as Map<Class<*>, List<Class<*>>>
    }

    /**
     * Each accessor returns the same lazily built instance on every call.
     */
    override fun deviceSettingsDao(): SettingsDao = _notificationDao.value

    override fun tripLocationDao(): TripDaoHolder = _tripEntityDao.value

    override fun settingsDao(): NotificationDao = _userDao.value

    override fun subscriptionDao(): SubscriptionDao = _locationPointDao.value

    override fun pairDao(): TripDaoHolderAlt = _faqDao.value

    override fun tripDetailsDao(): TripDao = _tripDao.value

    override fun userDao(): UserDao = _vehicleDao.value

    override fun vehicleDao(): VehicleDao = _subscriptionDao.value
}
