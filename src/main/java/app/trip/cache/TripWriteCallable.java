/*
 * Writes one TripDetailsEntity through TripDao. Kind 0 hands it to insertAdapter.s, and any other
 * kind fills a statement from updateAdapter through q and then calls f on it. Both branches call
 * the database's o only after the write returns, and both always call j in finally.
 */
package app.trip.cache;

import app.tasks.DaoUpdateAdapter;

import f3.u_2;

import java.util.concurrent.Callable;

import kotlin.Unit;

import app.auth.ui.i;

public final class TripWriteCallable implements Callable
{
    public final int kind;
    public final TripDao dao;
    public final TripDetailsEntity trip;
    
    public TripWriteCallable(final TripDao dao, final TripDetailsEntity trip, final int kind) {
        this.kind = kind;
        this.dao = dao;
        this.trip = trip;
    }
    
    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                final TripDao dao = this.dao;
                final u_2 database = dao.database;
                database.c();
                try {
                    // If s throws, o is skipped and the finally still calls j.
                    dao.insertAdapter.s(this.trip);
                    database.o();
                    return Unit.INSTANCE;
                }
                finally {
                    database.j();
                }
            }
            default: {
                final TripDao dao2 = this.dao;
                final u_2 database2 = dao2.database;
                database2.c();
                try {
                    final DaoUpdateAdapter updateAdapter = dao2.updateAdapter;
                    final TripDetailsEntity trip = this.trip;
                    // The statement from a goes back through m before o is called. m runs even
                    // when q or f throws; in that case o is skipped and the outer finally still
                    // calls j.
                    final i statement = updateAdapter.a();
                    try {
                        updateAdapter.q(statement, trip);
                        statement.f();
                    }
                    finally {
                        updateAdapter.m(statement);
                    }
                    database2.o();
                    return Unit.INSTANCE;
                }
                finally {
                    database2.j();
                }
            }
        }
    }
}
