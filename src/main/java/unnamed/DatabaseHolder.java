/*
 * Keeps a Database together with a DatabaseDao built from the same Database_Impl, so dao works
 * against that one database instance.
 */
package unnamed;

import com.valberex.bluetooth.internal.data.local.db.Database;
import com.valberex.bluetooth.internal.data.local.db.Database_Impl;
import data.DatabaseDao;
import data.PropertyDao;

public final class DatabaseHolder {
    public final Database database;
    public final DatabaseDao dao;

    public DatabaseHolder(Database_Impl database_Impl) {
        this.database = database_Impl;
        this.dao = new DatabaseDao(database_Impl, 11);
        new PropertyDao(database_Impl, 27);
    }
}
