package unnamed

/** The `config` table's DAO under the name the Kotlin files give it: DatabaseSource. */
typealias ConfigDao = DatabaseSource

typealias ConfigDaoImpl = DatabaseSource

typealias ConfigQuery = DatabaseQuery
