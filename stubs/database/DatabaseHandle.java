// Stands in for androidx.room.RoomDatabase under the invented name database.DatabaseHandle, the
// database handle the DAO callables (app.tasks.BackgroundTask) open their transactions on. The
// app's Room databases reach it through database.BaseDatabase; all work is Room's.
package database;

public abstract class DatabaseHandle extends room.Database {
}
