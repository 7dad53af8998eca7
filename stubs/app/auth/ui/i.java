// Stands in for androidx.sqlite.db.SupportSQLiteStatement under the shrunk name app.auth.ui.i: it
// holds the statement Room compiled and hands on to it; f() is executeUpdateDelete, E(index,
// value) bindLong.
package app.auth.ui;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class i {
    public final SupportSQLiteStatement statement;

    public i(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public int f() {
        return statement.executeUpdateDelete();
    }

    public void E(int index, long value) {
        statement.bindLong(index, value);
    }
}
