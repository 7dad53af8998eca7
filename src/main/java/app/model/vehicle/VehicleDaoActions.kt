package app.model.vehicle

import app.model.dao.VehicleDao
import app.model.entity.VehicleEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The vehicle table's transaction body (NavActionHandler's last kind), called with its
 * continuation: the table holds the one paired vehicle, so the stored rows are deleted and
 * [vehicle] is inserted in their place. Returns the suspension marker or Unit, as a suspend call
 * compiled for Java does.
 */
fun runVehicleDaoAction(dao: VehicleDao, vehicle: VehicleEntity, completion: Continuation<Unit>): Any? =
    suspend {
        dao.clearVehicles()
        dao.upsertVehicle(vehicle)
    }.startCoroutineUninterceptedOrReturn(completion)
