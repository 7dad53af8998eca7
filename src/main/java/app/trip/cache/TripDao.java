/*
 * Gives trip rows their read and write entry points. It builds its insert, update and delete
 * helpers once from the shared database and leaves the work to Callable objects.
 * observeUnsavedTrip wraps a TripQueryCallable of kind 2, and upsertTrip runs a TripWriteCallable
 * of kind 0 through ComposeScreensKt.executeSuspending.
 */
package app.trip.cache;

import D.k_2;

import I5.M_2;

import a1.c_2;

import app.tasks.DaoInsertAdapter;
import app.tasks.DaoStatement;
import app.tasks.DaoUpdateAdapter;
import app.ui.ComposeScreensKt;

import com.valberex.core.app.data.local.AppDatabase_Impl;

import f3.y_2;

import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TripDao
{
    public final AppDatabase_Impl database;
    public final DaoInsertAdapter insertAdapter;
    public final DaoUpdateAdapter updateAdapter;
    public final DaoStatement deleteTripAdapter;
    public final DaoStatement deletePointAdapter;
    public final DaoStatement deleteAllAdapter;
    
    /**
     * TripWriteCallable uses insertAdapter for kind 0 and updateAdapter otherwise.
     * TripDeleteCallable uses deleteAllAdapter for kind 0 and deleteTripAdapter otherwise.
     */
    public TripDao(final AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new DaoInsertAdapter(database, 10);
        this.updateAdapter = new DaoUpdateAdapter(database, 2);
        this.deleteTripAdapter = new DaoStatement(database, 24);
        this.deletePointAdapter = new DaoStatement(database, 25);
        this.deleteAllAdapter = new DaoStatement(database, 26);
    }
    
    public final M_2 observeUnsavedTrip() {
        final TreeMap pool = y_2.y;
        final y_2 query = c_2.h0(0, "SELECT * FROM Trip WHERE isSaved = 0 LIMIT 1");
        // Kind 2 sends each call to TripQueryCallable's default branch. That branch returns the
        // first row with isSaved 0 as a TripDetailsEntity, or null when none exists. The table
        // list names Trip, the only table the query reads.
        return k_2.r0(this.database, false, new String[] { "Trip" }, new TripQueryCallable(this, query, 2));
    }

    /**
     * Writes the trip row through the insert adapter (INSERT OR REPLACE, so a row with the same id
     * is replaced) in one transaction: TripWriteCallable kind 0.
     */
    @SuppressWarnings("unchecked")
    public final Object upsertTrip(final TripDetailsEntity trip, final Continuation<? super Unit> continuation) {
        return ComposeScreensKt.executeSuspending(this.database, (Callable<Unit>) new TripWriteCallable(this, trip, 0), continuation);
    }
}
