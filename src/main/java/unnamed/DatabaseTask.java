/*
 * Callable that does one timestamp-based job, picked by kind. Kind 1 runs TripDao's
 * deletePointAdapter statement and kind 0 runs DatabaseSource's updateStatement; each binds the
 * timestamp and executes inside a transaction. Any other kind sends a Bundle with fatal=1 and the
 * timestamp to the reporter and returns null. The owner is cast according to kind, so a mismatched
 * pair throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import reporting.ReporterHolder;
import app.trip.cache.TripDao;

import java.util.concurrent.Callable;

public final class DatabaseTask implements Callable {
    public final long timestamp;
    public final int kind;
    /**
     * Must be a TripDao for kind 1, a DatabaseSource for kind 0, and a ReporterHolder for any
     * other kind.
     */
    public final Object owner;

    public DatabaseTask(Object database, int i, long j) {
        this.kind = i;
        this.owner = database;
        this.timestamp = j;
    }

    @Override
    public final Object call() {
        Unit unit;
        switch (this.kind) {
            case 1:
                TripDao dao = (TripDao) owner;
                long currentTimeMillis = timestamp;
                SharedSQLiteStatement updateStatement = dao.deletePointAdapter;
                RoomDatabase transactionDatabase = dao.database;
                SupportSQLiteStatement acquire = updateStatement.acquire();
                // Binds the timestamp to the statement's first placeholder; SQLite bind indexes
                // start at 1.
                acquire.bindLong(1, currentTimeMillis);
                try {
                    // The transaction opens inside the outer try, so the statement is released
                    // even if beginTransaction or the update throws.
                    transactionDatabase.beginTransaction();
                    try {
                        acquire.executeUpdateDelete();
                        // Marks the transaction to commit; if executeUpdateDelete throws, this is
                        // skipped and endTransaction rolls back.
                        transactionDatabase.setTransactionSuccessful();
                    } finally {
                        transactionDatabase.endTransaction();
                    }
                } finally {
                    // Returns the acquired statement to the shared statement so later callers can
                    // reuse it.
                    updateStatement.release(acquire);
                }
                return Unit.INSTANCE;
            // Written before case 0, but Java matches case labels regardless of their order, so
            // only kinds other than 0 and 1 land here; they break out and return null.
            default:
                ReporterHolder reporterHolder = (ReporterHolder) owner;
                long eventTimestamp = timestamp;
                Bundle bundle = new Bundle();
                bundle.putInt("fatal", 1);
                bundle.putLong("timestamp", eventTimestamp);
                reporterHolder.reporter.report(bundle);
                unit = null;
                break;
            case 0:
                DatabaseSource databaseSource = (DatabaseSource) owner;
                long currentTimeMillis2 = timestamp;
                SharedSQLiteStatement acquireStatement = databaseSource.updateStatement;
                // Both names refer to the same SharedSQLiteStatement, so acquire and release act
                // on one pool.
                SharedSQLiteStatement releaseStatement = databaseSource.updateStatement;
                SupportSQLiteStatement acquire2 = acquireStatement.acquire();
                acquire2.bindLong(1, currentTimeMillis2);
                RoomDatabase transactionDatabase2 = databaseSource.db;
                try {
                    transactionDatabase2.beginTransaction();
                    try {
                        acquire2.executeUpdateDelete();
                        transactionDatabase2.setTransactionSuccessful();
                        // Set only after the update succeeds; a failure propagates from call
                        // instead of returning.
                        unit = Unit.INSTANCE;
                    } finally {
                        transactionDatabase2.endTransaction();
                    }
                } finally {
                    releaseStatement.release(acquire2);
                }
                return unit;
        }
        return unit;
    }
}
