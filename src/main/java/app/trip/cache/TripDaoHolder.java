package app.trip.cache;

import com.valberex.core.app.data.local.AppDatabase_Impl;

import app.tasks.DaoInsertAdapter;
import app.tasks.DaoStatement;
import app.ui.ComposeScreensKt;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TripDaoHolder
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

    /**
     * Writes the points through the insert adapter (INSERT OR REPLACE, so a point with the same
     * tripId and pointIndex is replaced), all in one transaction.
     */
    public final Object upsertLocationPoints(final List<LocationPointEntity> points, final Continuation<? super Unit> continuation) {
        return ComposeScreensKt.executeSuspending(this.database, () -> {
            this.database.c();
            try {
                this.insertAdapter.insertAll(points);
                this.database.o();
                return Unit.INSTANCE;
            }
            finally {
                this.database.j();
            }
        }, continuation);
    }
}
