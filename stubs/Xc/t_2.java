// Stands in for androidx.room.SharedSQLiteStatement under the shrunk name Xc.t_2: a() acquires the
// shared statement (app.auth.ui.i holds it), m(statement) releases it.
package Xc;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import app.auth.ui.i;

public abstract class t_2 extends SharedSQLiteStatement {

    public t_2(RoomDatabase database) {
        super(database);
    }

    public final i a() {
        return new i(acquire());
    }

    public final void m(i statement) {
        release(statement.statement);
    }
}
