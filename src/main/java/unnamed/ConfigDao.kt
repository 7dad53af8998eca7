package unnamed

import androidx.room.RoomDatabase

/** Room's implementation of the `config` table's DAO; its queries run as callables on [db]. */
class ConfigDao(@JvmField val db: RoomDatabase) : BluetoothDao

typealias ConfigDaoImpl = ConfigDao
