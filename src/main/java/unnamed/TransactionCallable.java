package unnamed;

import data.StatementAdapter;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class TransactionCallable implements Callable {
    public final int mode;
    public final TransactionContext database;
    public final Request request;

    public TransactionCallable(TransactionContext transactionContext, Request request, int i) {
        this.mode = i;
        this.database = transactionContext;
        this.request = request;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Mode 0 writes through entityAdapter; any other mode binds and runs a statement.
        switch (this.mode) {
            case 0:
                f3.u_2 roomDatabase = this.database.db;
                f3.u_2 roomDatabase2 = this.database.db;
                // c() runs before the try and j() in finally, so j() runs even if the write
                // throws. o() is reached only on success.
                roomDatabase.c();
                try {
                    this.database.entityAdapter.write(request);
                    roomDatabase2.o();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase2.j();
                }
            default:
                f3.u_2 roomDatabase3 = this.database.db;
                f3.u_2 roomDatabase4 = this.database.db;
                roomDatabase3.c();
                try {
                    StatementAdapter adapter = this.database.statementAdapter;
                    Request entity = request;
                    // release sits in finally, so the statement goes back to the adapter even if
                    // bind or execution throws.
                    m3.i statement = adapter.acquire();
                    try {
                        adapter.bind(statement, entity);
                        statement.f();
                    } finally {
                        adapter.release(statement);
                    }
                    roomDatabase4.o();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase4.j();
                }
        }
    }
}
