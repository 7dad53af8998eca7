package database

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import java.util.concurrent.Callable

/**
 * A table's clearing transaction (UserSessionSyncer's sign-out reset), by [kind]: 4 the
 * notifications (over the notification DAO's database), 5 the subscriptions (SubscriptionDao's
 * delete statement), 6 the user (UserDao's clear statement). Every row of the table is deleted in
 * one transaction.
 */
class DaoTransaction(private val dao: Any, private val kind: Int) : Callable<Unit> {
    override fun call() {
        when (kind) {
            4 -> {
                val database = (dao as notifications.NotificationDao).database
                database.runInTransaction {
                    database.openHelper.writableDatabase.execSQL("DELETE FROM NotificationEntity")
                }
            }
            5 -> {
                val subscriptionDao = dao as app.subscription2.SubscriptionDao
                clear(subscriptionDao.database, subscriptionDao.deleteAdapter)
            }
            6 -> {
                val userDao = dao as v4.UserDao
                clear(userDao.database, userDao.clearStatement)
            }
            else -> throw IllegalArgumentException("dao transaction $kind")
        }
    }

    private fun clear(database: RoomDatabase, statement: SharedSQLiteStatement) {
        val sqlStatement = statement.acquire()
        try {
            database.beginTransaction()
            try {
                sqlStatement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            statement.release(sqlStatement)
        }
    }
}
