// Stands in for androidx.room.RoomDatabase under the invented name database.BaseDatabase, the base
// of the app's Room databases (AppDatabase, the bluetooth Database). All work is Room's; the
// members below hand the generated open callback the RoomDatabase steps it may not reach itself.
package database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDatabase extends DatabaseHandle {

    /** Deletes every row of every table of the schema in one transaction, as Room's generated clearAllTables does. */
    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        List<String> tables = new ArrayList<>();
        Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE ? AND name NOT IN (?, ?)",
                new Object[] {"sqlite_%", "android_metadata", "room_master_table"});
        try {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        beginTransaction();
        try {
            db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            for (String table : tables) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /** The open step of the generated callback: keeps the database and starts invalidation tracking. */
    public final void onOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }

    /** Tells the builder's callbacks that the schema was created. */
    public final void onCreated(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onCreate(db);
            }
        }
    }

    /** Tells the builder's callbacks that the tables were dropped by a destructive migration. */
    public final void onTablesDropped(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }
}
