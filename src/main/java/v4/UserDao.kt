/*
 * Reads and writes the single stored user row through Room. Reads run through
 * CoroutinesRoom.execute and always close the cursor and release the query. The write wraps the
 * insert adapter in an explicit transaction. The other method names are aliases that reach two
 * reads and one write.
 */
package v4

import android.database.Cursor
import android.os.CancellationSignal

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import database.DatabaseHandle
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement

import app.model.User
import app.model.entity.UserEntity

import java.util.concurrent.Callable

/** Room's implementation of the `UserEntity` table's DAO: the signed-in user, one row. */
class UserDao(@JvmField val database: DatabaseHandle) {
    /**
     * OR REPLACE: a row that clashes with a stored one on a key constraint replaces it instead of
     * failing the insert.
     */
    @JvmField
    val insertAdapter: EntityInsertionAdapter<UserEntity> = object : EntityInsertionAdapter<UserEntity>(database) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `UserEntity` (`id`,`email`,`name`,`stravaId`,`isMarketingAllowed`) VALUES (?,?,?,?,?)"

        // Indices are 1-based and follow the INSERT's column order; a null field binds NULL rather
        // than being skipped.
        override fun bind(statement: SupportSQLiteStatement, entity: UserEntity) {
            statement.bindLong(1, entity.id)
            entity.email?.let { statement.bindString(2, it) } ?: statement.bindNull(2)
            entity.name?.let { statement.bindString(3, it) } ?: statement.bindNull(3)
            entity.stravaId?.let { statement.bindLong(4, it) } ?: statement.bindNull(4)
            // Kept three-valued: true binds 1, false binds 0 and null binds NULL, which matches
            // the != 0 read in getCurrentUser.
            entity.isMarketingAllowed?.let { statement.bindLong(5, if (it) 1L else 0L) } ?: statement.bindNull(5)
        }
    }

    val clearStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "DELETE FROM UserEntity"
    }

    /**
     * Returns null for an empty table or a NULL id; the false argument runs the read outside a
     * transaction.
     */
    suspend fun currentUserId(): Long? {
        val _statement = RoomSQLiteQuery.acquire("SELECT id FROM UserEntity LIMIT 1", 0)
        return CoroutinesRoom.execute(database, false, CancellationSignal(), Callable {
            val _cursor: Cursor = query(database, _statement, false, null)
            try {
                if (_cursor.moveToFirst() && !_cursor.isNull(0)) _cursor.getLong(0) else null
            } finally {
                _cursor.close()
                _statement.release()
            }
        })
    }

    /**
     * These three and getCurrentVehicleId all return currentUserId unchanged.
     */
    suspend fun getUserId(): Long? = currentUserId()

    suspend fun findUserServerId(): Long? = currentUserId()

    suspend fun getCurrentUserId(): Long? = currentUserId()

    /** The signed-in user's id, which the theft report sends as the vehicle routes' user id. */
    suspend fun getCurrentVehicleId(): Long? = currentUserId()

    /**
     * Columns are found by name, so the column order of SELECT * does not matter; a missing column
     * throws.
     */
    suspend fun getCurrentUser(): UserEntity? {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM UserEntity LIMIT 1", 0)
        return CoroutinesRoom.execute(database, false, CancellationSignal(), Callable {
            val _cursor: Cursor = query(database, _statement, false, null)
            try {
                if (!_cursor.moveToFirst()) return@Callable null
                val _isMarketingAllowed = getColumnIndexOrThrow(_cursor, "isMarketingAllowed")
                // stravaId and isMarketingAllowed check isNull first, since getLong and getInt
                // alone cannot tell NULL from 0.
                UserEntity(
                    _cursor.getLong(getColumnIndexOrThrow(_cursor, "id")),
                    _cursor.getString(getColumnIndexOrThrow(_cursor, "email")),
                    _cursor.getString(getColumnIndexOrThrow(_cursor, "name")),
                    getColumnIndexOrThrow(_cursor, "stravaId").let { if (_cursor.isNull(it)) null else _cursor.getLong(it) },
                    if (_cursor.isNull(_isMarketingAllowed)) null else _cursor.getInt(_isMarketingAllowed) != 0,
                )
            } finally {
                _cursor.close()
                _statement.release()
            }
        })
    }

    suspend fun getUser(): UserEntity? = getCurrentUser()

    /**
     * update, upsert and insert all go through saveUser's INSERT OR REPLACE.
     */
    suspend fun update(user: User) = saveUser(user)

    suspend fun upsert(user: User) = saveUser(user)

    suspend fun insert(user: User) = saveUser(user)

    /** Replaces the stored user with [user]. */
    suspend fun saveUser(user: User) {
        // endTransaction commits only when setTransactionSuccessful was reached; an exception from
        // the insert rolls the transaction back.
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                // Arguments are positional in UserEntity's constructor order: id, email, name,
                // stravaId, isMarketingAllowed.
                insertAdapter.insert(UserEntity(user.id, user.email, user.name, user.stravaId, user.isMarketingAllowed))
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }
}
