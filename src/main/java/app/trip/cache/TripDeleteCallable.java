/*
 * Runs one of TripDao's delete statements: kind 0 picks deleteAllAdapter and any other kind picks
 * deleteTripAdapter. Both branches share the same nesting, so the statement from a always goes
 * back through m, and j always follows c.
 */
package app.trip.cache;

import Xc.t_2;

import f3.u_2;

import java.util.concurrent.Callable;

import kotlin.Unit;

import app.auth.ui.i;

public final class TripDeleteCallable implements Callable
{
    public final int kind;
    public final TripDao dao;
    
    public TripDeleteCallable(final TripDao dao, final int kind) {
        this.kind = kind;
        this.dao = dao;
    }
    
    @Override
    public final Object call() {
        // The default label is written first, yet kind 0 still jumps to case 0. Every other value,
        // including negatives, takes the default branch.
        switch (this.kind) {
            default: {
                final TripDao dao = this.dao;
                final t_2 deleteTripAdapter = dao.deleteTripAdapter;
                final u_2 database = dao.database;
                final i statement = deleteTripAdapter.a();
                try {
                    database.c();
                    try {
                        statement.f();
                        // o is reached only when f returns normally. If f throws, the inner
                        // finally still calls j and the outer finally still calls m with the
                        // statement.
                        database.o();
                    }
                    finally {
                        database.j();
                    }
                }
                finally {
                    deleteTripAdapter.m(statement);
                }
                return Unit.INSTANCE;
            }
            case 0: {
                final TripDao dao2 = this.dao;
                final t_2 deleteAllAdapter = dao2.deleteAllAdapter;
                final u_2 database2 = dao2.database;
                final i statement2 = deleteAllAdapter.a();
                try {
                    database2.c();
                    try {
                        statement2.f();
                        database2.o();
                    }
                    finally {
                        database2.j();
                    }
                }
                finally {
                    deleteAllAdapter.m(statement2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
