/*
 * Data-access object over the Room AppDatabase_Impl for subscription records. The constructor
 * builds an insert adapter and a delete adapter on the same database. upsertSubscription wraps its
 * work in a NavActionHandler and runs it inside Room's withTransaction, suspending through the
 * caller's continuation.
 */
package app.subscription2;

import com.valberex.core.app.data.local.AppDatabase_Impl;

import wb.AppLogger;
import unnamed.EntityInsertAdapter;
import app.route.handlers.NavActionHandler;
import app.tasks.EntityDeleteAdapter;
import androidx.room.RoomDatabaseKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SubscriptionDao {
    public final AppDatabase_Impl database;
    public final EntityInsertAdapter insertAdapter;
    public final AppLogger converter = new AppLogger(14);
    public final EntityDeleteAdapter deleteAdapter;

    public SubscriptionDao(final AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(this, database, 1);
        this.deleteAdapter = new EntityDeleteAdapter(database, 29);
    }

    public final Object upsertSubscription(final SubscriptionEntity subscriptionEntity, final Continuation<? super Unit> continuation2) {
        // The value from withTransaction, a result or the suspension marker, is returned to the
        // caller unchanged.
        return RoomDatabaseKt.withTransaction(this.database, new NavActionHandler(14, this, subscriptionEntity), continuation2);
    }
}
