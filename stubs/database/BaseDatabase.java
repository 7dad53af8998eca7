// Stands in for androidx.room.RoomDatabase under the invented name database.BaseDatabase, the base
// of the app's Room databases (AppDatabase, the bluetooth Database). All work is Room's.
package database;

import androidx.room.RoomDatabase;

public abstract class BaseDatabase extends RoomDatabase {
}
