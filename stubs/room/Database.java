// Stands in for androidx.room.RoomDatabase under its shrunk name room.Database, the database an
// insert adapter writes to. The app's databases reach it through database.BaseDatabase. Its
// shrunk member c is the transaction executor.
package room;

import java.util.concurrent.Executor;

public abstract class Database extends f3.u_2 {

    /** The executor that runs transactions (getTransactionExecutor). */
    public Executor getC() {
        return getTransactionExecutor();
    }
}
