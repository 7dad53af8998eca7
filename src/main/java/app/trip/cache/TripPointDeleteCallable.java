/*
 * Runs TripDaoHolder's delete statement for a single location point, identified by trip id and
 * point index. It uses the same c, f, o, j and m nesting as TripDeleteCallable.
 */
package app.trip.cache;

import Xc.t_2;

import f3.u_2;

import java.util.concurrent.Callable;

import kotlin.Unit;

import app.auth.ui.i;

public final class TripPointDeleteCallable implements Callable
{
    public final TripDaoHolder daoHolder;
    public final long tripId;
    public final int pointIndex;
    
    public TripPointDeleteCallable(final TripDaoHolder daoHolder, final long tripId, final int pointIndex) {
        this.daoHolder = daoHolder;
        this.tripId = tripId;
        this.pointIndex = pointIndex;
    }
    
    @Override
    public final Object call() {
        final TripDaoHolder daoHolder = this.daoHolder;
        final t_2 deleteAdapter = daoHolder.deleteAdapter;
        final u_2 database = daoHolder.database;
        final i statement = deleteAdapter.a();
        // tripId goes to position 1 and pointIndex to position 2 through E. Both are set before c
        // is called and outside both try blocks.
        statement.E(1, this.tripId);
        statement.E(2, this.pointIndex);
        try {
            database.c();
            try {
                statement.f();
                database.o();
            }
            finally {
                database.j();
            }
        }
        finally {
            deleteAdapter.m(statement);
        }
        return Unit.INSTANCE;
    }
}
