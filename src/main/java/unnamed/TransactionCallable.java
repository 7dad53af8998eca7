/*
 * Writes one TripDetailsEntity through a TripDao and returns Unit, with the mode fixed at
 * construction choosing the path. Both paths bracket the write with calls on the DAO's database
 * object: c() comes first, o() runs only once the write has returned without throwing, and j()
 * runs in a finally on every exit.
 */
package unnamed;

import app.tasks.DaoUpdateAdapter;
import app.trip.cache.TripDao;
import app.trip.cache.TripDetailsEntity;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class TransactionCallable implements Callable {
    public final int mode;
    public final TripDao database;
    public final TripDetailsEntity request;

    public TransactionCallable(TripDao transactionContext, TripDetailsEntity request, int i) {
        this.mode = i;
        this.database = transactionContext;
        this.request = request;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Mode 0 writes through insertAdapter; any other mode binds and runs a statement.
        switch (this.mode) {
            case 0:
                f3.u_2 roomDatabase = this.database.database;
                // Both locals read the same field, so c, o and j all go to one object.
                f3.u_2 roomDatabase2 = this.database.database;
                roomDatabase.c();
                try {
                    this.database.insertAdapter.s(request);
                    roomDatabase2.o();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase2.j();
                }
            default:
                f3.u_2 roomDatabase3 = this.database.database;
                f3.u_2 roomDatabase4 = this.database.database;
                roomDatabase3.c();
                try {
                    DaoUpdateAdapter adapter = this.database.updateAdapter;
                    TripDetailsEntity entity = request;
                    // m(statement) sits in a finally, so it runs after q and f even when either
                    // throws; o is reached only if neither threw.
                    app.auth.ui.i statement = adapter.a();
                    try {
                        adapter.q(statement, entity);
                        statement.f();
                    } finally {
                        adapter.m(statement);
                    }
                    roomDatabase4.o();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase4.j();
                }
        }
    }
}
