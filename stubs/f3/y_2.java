// Stands in for androidx.room.RoomSQLiteQuery under the shrunk name f3.y_2 (Room's class is final,
// so this holds one and hands on to it): y is Room's query pool, l() releases the query to it.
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

    /** Releases the query back to the pool (RoomSQLiteQuery.release). */
    public void l() {
        query.release();
    }
}
