package app.dragger

import app.subscription2.SubscriptionDao

/**
 * Deletes every stored subscription through the DAO's shared delete statement (DELETE FROM
 * SubscriptionEntity), in a transaction of its own, as Room's generated DAOs run such a statement.
 * Returns the number of rows deleted.
 */
fun SubscriptionDao.deleteAllSubscriptions(): Int {
    database.assertNotSuspendingTransaction()
    val statement = deleteAdapter.acquire()
    try {
        database.beginTransaction()
        try {
            val rows = statement.executeUpdateDelete()
            database.setTransactionSuccessful()
            return rows
        } finally {
            database.endTransaction()
        }
    } finally {
        deleteAdapter.release(statement)
    }
}
