package data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Room's shared statement of the bluetooth database, one kind per statement. The module DAO builds
 * kind 27 but never runs it, and its SQL is not known, so no kind has a statement yet.
 */
public final class PropertyDao extends SharedSQLiteStatement {
    public final int kind;

    public PropertyDao(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        throw new IllegalStateException("No statement for kind " + this.kind);
    }
}
