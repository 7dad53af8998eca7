package app.dashboard

import app.model.entity.VehicleEntity
import java.util.concurrent.Callable
import v4.VehicleDao

/** Stores the vehicle row (insert or replace), under the name the vehicle sync repository uses. */
internal suspend fun VehicleDao.insert(vehicle: VehicleEntity) = upsertVehicle(vehicle)

/** Writes the lock state that the server returned into the vehicle row; run it through executeSuspending. */
internal fun VehicleDao.updateSolsaNoCallable(
    targetState: String?,
    currentState: String?,
    featureEnabled: Boolean,
): Callable<Unit> = Callable {
    val statement = database.compileStatement(
        "UPDATE VehicleEntity SET solsaNo_targetState = ?, solsaNo_currentState = ?, solsaNo_featureEnabled = ?"
    )
    targetState?.let { statement.bindString(1, it) } ?: statement.bindNull(1)
    currentState?.let { statement.bindString(2, it) } ?: statement.bindNull(2)
    statement.bindLong(3, if (featureEnabled) 1L else 0L)
    database.beginTransaction()
    try {
        statement.executeUpdateDelete()
        database.setTransactionSuccessful()
    } finally {
        database.endTransaction()
        statement.close()
    }
}
