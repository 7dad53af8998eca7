/*
 * Abstract BaseDatabase subclass declaring three DAO accessors that a concrete implementation must
 * supply: DatabaseHolder, BluetoothDao and SessionDao.
 */
package com.valberex.bluetooth.internal.data.local.db;

import database.BaseDatabase;

import unnamed.BluetoothDao;
import unnamed.SessionDao;
import unnamed.DatabaseHolder;

public abstract class Database extends BaseDatabase {
    public abstract DatabaseHolder cacheDao();

    public abstract BluetoothDao bluetoothDao();

    public abstract SessionDao sessionDao();
}
