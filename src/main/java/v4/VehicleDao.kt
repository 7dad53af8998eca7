/*
 * Reads and writes the single stored vehicle row through Room, in the same pattern as the user
 * DAO. On write the embedded lock record is flattened into the solsaNo_ columns, and on read it is
 * rebuilt as a SolsaNoEntity. Three shared statements delete all rows, clear the lock target and
 * set the users count. Each is acquired, run in a transaction and released, either here or by
 * VehicleDaoCallable.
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

import app.model.entity.SolsaNoEntity
import app.model.entity.VehicleEntity

import java.util.concurrent.Callable

/** Room's implementation of the `VehicleEntity` table's DAO: the paired vehicle, one row. */
class VehicleDao(@JvmField val database: DatabaseHandle) {
    /** The database its statements run on, under the name app.units.PropertyCollector reads it by. */
    val dispatcher: DatabaseHandle get() = database

    /**
     * Thirteen columns; the indices 1 to 13 in bind must follow this list's order.
     */
    @JvmField
    val insertAdapter: EntityInsertionAdapter<VehicleEntity> = object : EntityInsertionAdapter<VehicleEntity>(database) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `VehicleEntity` (`id`,`serial`,`name`,`imageUrl`,`isOwner`,`subUsersCount`,`color`,`frameNumber`,`brand`,`model`,`solsaNo_featureEnabled`,`solsaNo_targetState`,`solsaNo_currentState`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: VehicleEntity) {
            statement.bindLong(1, entity.id)
            statement.bindString(2, entity.serial)
            // Nullable strings go into consecutive slots: name binds at 3 and imageUrl at 4. With
            // imageUrl null, i is 1 and bindNull(4) runs.
            listOf(entity.name, entity.imageUrl).forEachIndexed { i, it -> it?.let { statement.bindString(3 + i, it) } ?: statement.bindNull(3 + i) }
            statement.bindLong(5, if (entity.isOwner) 1L else 0L)
            statement.bindLong(6, entity.subUsersCount.toLong())
            // The same scheme covers slots 7 to 10: color, frameNumber, brand and model.
            listOf(entity.color, entity.frameNumber, entity.brand, entity.model).forEachIndexed { i, it -> it?.let { statement.bindString(7 + i, it) } ?: statement.bindNull(7 + i) }
            statement.bindLong(11, if (entity.solsaNo.featureEnabled) 1L else 0L)
            // targetState binds at 12 and currentState at 13; serial, isOwner, subUsersCount and
            // featureEnabled are never bound as NULL.
            listOf(entity.solsaNo.targetState, entity.solsaNo.currentState).forEachIndexed { i, it -> it?.let { statement.bindString(12 + i, it) } ?: statement.bindNull(12 + i) }
        }
    }

    /**
     * Run by clearVehicles and by VehicleDaoCallable kind 0.
     */
    val clearStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "DELETE FROM VehicleEntity"
    }

    /** Drops the pending lock target, so the lock's own state is shown again (VehicleDaoCallable kind 1). */
    val clearTargetStateStatement = object : SharedSQLiteStatement(database) {
        // No WHERE clause: every row's target is cleared, while the current state and the feature
        // flag stay.
        override fun createQuery(): String = "UPDATE VehicleEntity SET solsaNo_targetState = NULL"
    }

    /**
     * Has one placeholder, bound by incrementToken; with no WHERE clause, every row takes the
     * count.
     */
    private val subUsersCountStatement = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "UPDATE VehicleEntity SET subUsersCount = ?"
    }

    /**
     * Returns null for an empty table or a NULL id, like the user DAO's id read.
     */
    suspend fun currentVehicleId(): Long? {
        val _statement = RoomSQLiteQuery.acquire("SELECT id FROM VehicleEntity LIMIT 1", 0)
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
     * Both aliases return currentVehicleId unchanged.
     */
    suspend fun getVehicleId(): Long? = currentVehicleId()

    suspend fun findVehicleServerId(): Long? = currentVehicleId()

    suspend fun firstVehicle(): VehicleEntity? {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM VehicleEntity LIMIT 1", 0)
        return CoroutinesRoom.execute(database, false, CancellationSignal(), Callable {
            val _cursor: Cursor = query(database, _statement, false, null)
            try {
                if (!_cursor.moveToFirst()) return@Callable null
                // text gives null for a NULL column. number reads a long with no NULL check, so it
                // is used only for columns stored from non-null fields.
                fun text(column: String) = getColumnIndexOrThrow(_cursor, column).let { if (_cursor.isNull(it)) null else _cursor.getString(it) }
                fun number(column: String) = _cursor.getLong(getColumnIndexOrThrow(_cursor, column))
                // Arguments are positional in VehicleEntity's constructor order, which puts the
                // lock record fifth with isOwner and subUsersCount after it, unlike the INSERT's
                // column order.
                VehicleEntity(
                    number("id"), _cursor.getString(getColumnIndexOrThrow(_cursor, "serial")), text("name"), text("imageUrl"),
                    SolsaNoEntity(number("solsaNo_featureEnabled") != 0L, text("solsaNo_targetState"), text("solsaNo_currentState")),
                    number("isOwner") != 0L, number("subUsersCount").toInt(),
                    text("color"), text("frameNumber"), text("brand"), text("model"),
                )
            } finally {
                _cursor.close()
                _statement.release()
            }
        })
    }

    /**
     * Both return firstVehicle unchanged; an empty table gives null.
     */
    suspend fun pairedVehicle(): VehicleEntity? = firstVehicle()

    suspend fun getCurrentVehicle(): VehicleEntity? = firstVehicle()

    /**
     * Runs INSERT OR REPLACE in an explicit transaction; an exception ends the transaction without
     * a commit.
     */
    suspend fun upsertVehicle(vehicle: VehicleEntity) {
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                insertAdapter.insert(vehicle)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    suspend fun clearVehicles() {
        CoroutinesRoom.execute(database, true, Callable {
            // Acquired outside the transaction and released in the outer finally, so the shared
            // statement goes back even when begin or the delete throws.
            val _stmt = clearStatement.acquire()
            try {
                database.beginTransaction()
                try {
                    // The deleted row count is returned and dropped.
                    _stmt.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                clearStatement.release(_stmt)
            }
        })
    }

    /** Stores [count], the vehicle's number of users the server returned. */
    suspend fun incrementToken(count: Int) {
        // The count is written as it is, not added to the stored one.
        CoroutinesRoom.execute(database, true, Callable {
            val _stmt = subUsersCountStatement.acquire()
            _stmt.bindLong(1, count.toLong())
            try {
                database.beginTransaction()
                try {
                    // Updates every row; the changed row count is dropped.
                    _stmt.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                subUsersCountStatement.release(_stmt)
            }
        })
    }
}
