package unnamed

/** The bluetooth database's DAO of the `config` table, as the database declares it; ConfigDao implements it. */
interface BluetoothDao
