// Stands in for androidx.room.RoomDatabase under the shrunk name f3.u_2: c() begins a
// transaction, o() marks it successful, j() ends it, m runs a query.
package f3;

import androidx.room.RoomDatabase;

public abstract class u_2 extends RoomDatabase {

    @SuppressWarnings("deprecation")
    public final void c() {
        beginTransaction();
    }

    @SuppressWarnings("deprecation")
    public final void o() {
        setTransactionSuccessful();
    }

    @SuppressWarnings("deprecation")
    public final void j() {
        endTransaction();
    }

    public final android.database.Cursor m(androidx.sqlite.db.SupportSQLiteQuery query, android.os.CancellationSignal signal) {
        return query(query, signal);
    }
}
