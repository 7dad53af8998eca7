// Stands in for Room's RoomDatabase.Builder under the shrunk name `database.DatabaseBuilder`: the
// builder of a database class stored in the named file, handing on to Room's own builder.
package database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

class DatabaseBuilder(context: Context, klass: Class<*>, name: String?) {
    @Suppress("UNCHECKED_CAST")
    val builder: RoomDatabase.Builder<RoomDatabase> =
        Room.databaseBuilder(context, klass as Class<RoomDatabase>, name)
}
