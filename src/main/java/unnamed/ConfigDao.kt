package unnamed

import com.valberex.bluetooth.internal.data.local.db.Database

/** Room's implementation of the `config` table's DAO; its queries (DatabaseQuery) run on [db]. */
class ConfigDao(@JvmField val db: Database) : BluetoothDao

typealias ConfigDaoImpl = ConfigDao

typealias ConfigQuery = DatabaseQuery
