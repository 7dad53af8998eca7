// Stands in for Room's cursor helper (androidx.room.util's CursorUtil) under the name
// app.db.CursorColumns.
package app.db

import android.database.Cursor

object CursorColumns {
    /** The index of the column [name] in [cursor]; throws when the cursor has no such column. */
    @JvmStatic
    fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int = androidx.room.util.getColumnIndexOrThrow(cursor, name)
}
