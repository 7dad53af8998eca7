// Stands in for androidx.room.RoomDatabase under its shrunk name room.Database, the database an
// insert adapter writes to. The app's databases reach it through database.BaseDatabase.
package room;

import androidx.room.RoomDatabase;

public abstract class Database extends RoomDatabase {
}
