/*
 * Pairs the database with an insert adapter and a delete statement, set up like TripDaoHolder's
 * but with the int arguments 9 and 23 instead of 8 and 22.
 */
package app.trip.cache;

import com.valberex.core.app.data.local.AppDatabase_Impl;

import app.tasks.DaoInsertAdapter;
import app.tasks.DaoStatement;

public final class TripDaoHolderAlt
{
    public final AppDatabase_Impl database;
    public final DaoInsertAdapter insertAdapter;
    public final DaoStatement deleteAdapter;
    
    public TripDaoHolderAlt(final AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new DaoInsertAdapter(database, 9);
        this.deleteAdapter = new DaoStatement(database, 23);
    }
}
