/*
 * Room database implementation over three tables, config, property and module, each served by a
 * DAO that is built on first request and then reused. Room calls createOpenHelper to open the
 * file, and RoomOpenHelper checks the two schema hashes there. It calls createInvalidationTracker
 * to watch the three tables for changes. It calls getAutoMigrations to move a stored database up
 * one version at a time to version 4.
 */
package com.valberex.bluetooth.internal.data.local.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper

import com.valberex.core.app.data.local.OpenCallback

import unnamed.ConfigDaoImpl
import unnamed.DatabaseHolder
import unnamed.PropertyDaoImpl
import unnamed.VersionMigration

import java.util.Collections

class Database_Impl : Database() {
  /**
   * Lazy, so the DAO is built only on the first bluetoothDao call; later calls get the same
   * instance.
   */
  private val _configDao: Lazy<ConfigDaoImpl> = lazy {
    ConfigDaoImpl(this)
  }

  private val _propertyDao: Lazy<PropertyDaoImpl> = lazy {
    PropertyDaoImpl(this)
  }

  private val _moduleDao: Lazy<DatabaseHolder> = lazy {
    DatabaseHolder(this)
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    // There are no shadow tables or views, so both maps stay empty and the tracker watches just
    // the three named tables.
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "config", "property", "module")
  }

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, OpenCallback(this), "f51a6357306d8d53b56b2f4bd2d1716c", "b37aad771270b0fe7bf1060e7fadf4ef")
    // The two false flags keep the file out of the no-backup directory and disallow data loss
    // during corruption recovery.
    val _helperConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false)
    // The factory carried by config picks the SQLite implementation that actually opens the file.
    return config.sqliteOpenHelperFactory.create(_helperConfig)
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): MutableList<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf<Migration>()
    // Steps chain by version, so a version 2 file applies only 2→3 and then 3→4, while a version 1
    // file applies all three in order.
    _autoMigrations.add(VersionMigration(1, 2, 0))
    _autoMigrations.add(VersionMigration(2, 3, 1))
    _autoMigrations.add(VersionMigration(3, 4, 2))
    return _autoMigrations
  }

  /**
   * Each DAO is listed with an empty converter list, so Room has no type converters to supply.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> = buildMap {
    put(ConfigDaoImpl::class.java, Collections.emptyList())
    put(PropertyDaoImpl::class.java, Collections.emptyList())
    put(DatabaseHolder::class.java, Collections.emptyList())
  }

  /**
   * The set is empty, so the migrations above need no AutoMigrationSpec instances from the caller.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun bluetoothDao(): ConfigDaoImpl = _configDao.value

  public override fun sessionDao(): PropertyDaoImpl = _propertyDao.value

  public override fun cacheDao(): DatabaseHolder = _moduleDao.value
}
