// Stands in for androidx.room.RoomSQLiteQuery under the shrunk name f3.y_2 (Room's class is final,
// so this holds one and hands on to it): y is Room's query pool, l() releases the query to it;
// c() its SQL, x its argument count, h copies another query's arguments.
package f3;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.TreeMap;

public final class y_2 implements SupportSQLiteQuery {
    public static final TreeMap<Integer, RoomSQLiteQuery> y = RoomSQLiteQuery.queryPool;

    public final RoomSQLiteQuery query;

    public y_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }

    /** The query's SQL (getSql). */
    public String c() {
        return query.getSql();
    }

    /** The number of arguments (getArgCount). */
    public int getX() {
        return query.getArgCount();
    }

    /** Takes the arguments bound to [other] (RoomSQLiteQuery.copyArgumentsFrom). */
    public void h(y_2 other) {
        query.copyArgumentsFrom(other.query);
    }

    /** Releases the query back to the pool (RoomSQLiteQuery.release). */
    public void l() {
        query.release();
    }
}
