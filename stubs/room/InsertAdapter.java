// Stands in for androidx.room.EntityInsertionAdapter under its shrunk name room.InsertAdapter: the
// subclass gives the INSERT statement and binds one entity through sqlite.StatementBinder; Room
// runs the inserts.
package room;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import sqlite.StatementBinder;

@SuppressWarnings("unchecked")
public abstract class InsertAdapter extends EntityInsertionAdapter<Object> {

    public InsertAdapter(Database database) {
        super(database);
    }

    /** Binds [entity]'s columns to the statement's parameters, in createQuery's order. */
    public abstract void bind(StatementBinder statement, Object entity);

    /** Inserts every entity in one statement loop (Room's insert of an Iterable). */
    public void insertAll(Iterable<?> entities) {
        insert((Iterable<Object>) entities);
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        bind(new StatementBinder(statement), entity);
    }
}
