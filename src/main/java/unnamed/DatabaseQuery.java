/*
 * Callable that runs one Room query on database.db and maps rows of the serial, id, stmVersion,
 * nrfVersion and lastRefreshed columns into ConfigEntity objects. The kind chosen at construction
 * picks the result shape. Kind 0 returns a list with one entity per row, and any other kind
 * returns the first row's entity or null. Both paths close the cursor and release the query in a
 * finally block, so each instance runs its query once.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.valberex.bluetooth.internal.data.local.db.Database;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class DatabaseQuery implements Callable {
    public final RoomSQLiteQuery query;
    public final DatabaseSource database;
    /**
     * 0 selects the list mapping; every other value, including negatives, selects the single-row
     * mapping.
     */
    public final int kind;

    public DatabaseQuery(DatabaseSource databaseSource, RoomSQLiteQuery sqlQuery, int i) {
        this.kind = i;
        this.database = databaseSource;
        this.query = sqlQuery;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                Database db = database.db;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(db, query, false);
                ArrayList arrayList;
                try {
                    // Column indexes are resolved by name once, before the rows are read; a
                    // missing column throws here, and the finally block still closes the cursor
                    // and releases the query.
                    int serialIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serial");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int stmVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stmVersion");
                    int nrfVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nrfVersion");
                    int lastRefreshedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastRefreshed");
                    // Pre-sized to the cursor's row count, so an empty result gives an empty list
                    // rather than null.
                    arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String serial = cursor.getString(serialIndex);
                        String id = cursor.getString(idIndex);
                        // stmVersion is nullable: a SQL NULL stays null instead of going through
                        // getInt, so null and 0 remain distinct.
                        Integer stmVersion = null;
                        if (!cursor.isNull(stmVersionIndex)) {
                            stmVersion = Integer.valueOf(cursor.getInt(stmVersionIndex));
                        }
                        String nrfVersion = cursor.getString(nrfVersionIndex);
                        long lastRefreshed = cursor.getLong(lastRefreshedIndex);
                        arrayList.add(new ConfigEntity(serial, id, stmVersion, nrfVersion, lastRefreshed));
                    }
                } finally {
                    // Runs on success and on any exception, so the cursor never leaks and the Room
                    // query is returned; after this the query must not be run again.
                    cursor.close();
                    query.release();
                }
                return arrayList;
            default:
                Database db1 = database.db;
                RoomSQLiteQuery query1 = this.query;
                Cursor cursor2 = DBUtil.query(db1, query1, false);
                ConfigEntity entity;
                try {
                    int serialIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "serial");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "id");
                    int stmVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "stmVersion");
                    int nrfVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "nrfVersion");
                    int lastRefreshedIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "lastRefreshed");
                    entity = null;
                    // moveToFirst is false on an empty result, which leaves entity null; any rows
                    // after the first are ignored.
                    boolean hasRow = cursor2.moveToFirst();
                    Integer stmVersion = null;
                    if (hasRow) {
                        String serial = cursor2.getString(serialIndex);
                        String id = cursor2.getString(idIndex);
                        if (!cursor2.isNull(stmVersionIndex)) {
                            stmVersion = cursor2.getInt(stmVersionIndex);
                        }
                        String nrfVersion = cursor2.getString(nrfVersionIndex);
                        long lastRefreshed = cursor2.getLong(lastRefreshedIndex);
                        entity = new ConfigEntity(serial, id, stmVersion, nrfVersion, lastRefreshed);
                    }
                } finally {
                    cursor2.close();
                    query1.release();
                }
                // Null when the query matched no row.
                return entity;
        }
    }
}
