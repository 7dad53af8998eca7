package app.tasks;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * A shared delete statement of a DAO. Kind 29 is SubscriptionDao's: it deletes every stored
 * subscription.
 */
public final class EntityDeleteAdapter extends SharedSQLiteStatement {
    public final int kind;

    public EntityDeleteAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM SubscriptionEntity";
    }
}
