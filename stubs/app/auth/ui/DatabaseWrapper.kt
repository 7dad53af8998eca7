// Stands in for the SQLite framework helper's internals under the names app.auth.ui gives them
// (FrameworkSQLiteDatabase and its DBRefHolder): a wrapped database and the holder of one wrapper.
package app.auth.ui

import android.database.sqlite.SQLiteDatabase

class DatabaseWrapper(val database: SQLiteDatabase)

class DatabaseRefHolder(var wrapper: DatabaseWrapper? = null)
