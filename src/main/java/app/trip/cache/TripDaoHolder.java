package app.trip.cache;

import com.valberex.core.app.data.local.AppDatabase_Impl;

import app.tasks.DaoInsertAdapter;
import app.tasks.DaoStatement;

public final class TripDaoHolder implements appdao.VehicleDao
{
    public final AppDatabase_Impl database;
    public final DaoInsertAdapter insertAdapter;
    public final DaoStatement deleteAdapter;
    
    /**
     * Both adapters are bound to the same database instance that is passed in here.
     */
    public TripDaoHolder(final AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new DaoInsertAdapter(database, 8);
        this.deleteAdapter = new DaoStatement(database, 22);
    }
}
