// Stands in for the binding calls of androidx.sqlite.db.SupportSQLiteStatement under the shrunk
// name sqlite.StatementBinder; its bindDouble takes the value before the index.
package sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class StatementBinder {
    private final SupportSQLiteStatement statement;

    public StatementBinder(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public void bindDouble(double value, int index) {
        statement.bindDouble(index, value);
    }
}
