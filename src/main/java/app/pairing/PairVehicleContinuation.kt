/*
 * Pairs a vehicle by serial for the current user and returns a PairResult. The serial is marked
 * pending during the remote call, and the finally block clears it to null on every path, including
 * when there is no user. On success, the returned vehicle and its subscription are upserted
 * locally before PairSuccess is returned.
 */
package app.pairing

import app.core.PairingDependencies
import wb.AppLogger
import app.session.NoUserResult
import app.session.UnknownResult
import app.subscription3.SubscriptionMappings
import app.ui.common.VehicleEntityMapper
import com.valberex.core.app.data.remote.dto.PairingVehicleDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import retrofit2.HttpException

suspend fun pairVehicleContinuation(deps: PairingDependencies, serial: String, scope: CoroutineScope): PairResult {
    return try {
        deps.userDao.getCurrentUser()?.let { user ->
            deps.pairingSerialRepository.setPending(serial)
            deps.vehicleService.pairVehicle(user.id, PairingVehicleDto(serial)).also {
                deps.vehicleDao.upsertVehicle(VehicleEntityMapper.toEntity(it, user.id))
                deps.subscriptionDao.upsertSubscription(SubscriptionMappings.toSubscriptionInfo(it.subscription))
            }
            PairSuccess
        } ?: NetworkFailure(NoUserResult)
    } catch (e: Exception) {
        // Rethrows cancellation if the scope is no longer active, so a cancelled pairing is not
        // reported as a failure result.
        scope.ensureActive()
        AppLogger.logError()
        // Non-HTTP exceptions give a null code and fall to the else branch.
        when ((e as? HttpException)?.code()) {
            400 -> BadRequest
            409 -> Conflict
            else -> NetworkFailure(UnknownResult(e))
        }
    }
    finally {
        deps.pairingSerialRepository.setPending(null)
    }
}
