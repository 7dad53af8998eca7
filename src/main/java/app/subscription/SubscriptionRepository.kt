/*
 * Links the local user, vehicle and subscription stores with the remote vehicle API. Syncing
 * checks these in order: a current user, a stored vehicle, whether the vehicle info reports an
 * active subscription, and whether the stored subscription is already active. It then calls the
 * service and writes the returned vehicle and subscription back locally. Renewal unpairs the
 * current vehicle remotely and clears both local tables. Both methods rethrow cancellation and
 * wrap any other exception in UnknownResult.
 */
package app.subscription

import app.api.VehicleApi
import app.session.ErrorResult
import app.session.NoUserResult
import app.session.SessionResult
import app.session.SuccessResult
import app.session.UnknownResult
import app.subscription2.SubscriptionDao
import app.subscription3.toDomain
import app.subscription3.toEntity
import app.ui.common.toVehicleEntity
import app.ui.common.toVehicleInfo
import com.valberex.core.subscription.data.ActivateSubscriptionRequestDto
import kotlin.coroutines.cancellation.CancellationException
import wb.AppLogger
import v4.UserDao
import v4.VehicleDao

class SubscriptionRepository(
    private val userDao: UserDao,
    private val vehicleDao: VehicleDao,
    private val valberexService: VehicleApi,
    private val subscriptionDao: SubscriptionDao
) {

    // Same dependencies, with the vehicle service passed first.
    constructor(
        valberexVehicleService: VehicleApi,
        userDao: UserDao,
        vehicleDao: VehicleDao,
        subscriptionDao: SubscriptionDao
    ) : this(userDao, vehicleDao, valberexVehicleService, subscriptionDao)

    suspend fun syncVehicleSubscription(): SubscriptionResult {

        val userId = userDao.currentUserId()
            ?: return SubscriptionResult.NetworkError(NoUserResult)

        // A missing vehicle is reported with the same NoUserResult as a missing user, so callers
        // cannot tell the two apart.
        val vehicle = vehicleDao.firstVehicle()
            ?: return SubscriptionResult.NetworkError(NoUserResult)

        val info = vehicle.toVehicleInfo()
        if (!info.hasActiveSubscription) {
            return SubscriptionResult.NotEligible
        }

        // Only an Active display state stops here, so any other stored state goes on to a remote
        // activation.
        val existing = subscriptionDao.firstSubscription().toDomain().currentStatus().state
        if (existing is SubscriptionDisplayState.Active) {
            return SubscriptionResult.AlreadyActive
        }

        try {
            val request = ActivateSubscriptionRequestDto(
                moduleId = vehicle.serial
            )

            val response = valberexService.activateSubscription(userId, request)

            // The local writes run only after the service call returns, so a call that throws
            // leaves local data unchanged.
            vehicleDao.upsertVehicle(response.toVehicleEntity(userId))
            subscriptionDao.upsertSubscription(
                response.subscription.toEntity()
            )

            return SubscriptionResult.Activated

        } catch (e: CancellationException) {
            // This is rethrown so that coroutine cancellation propagates instead of being reported
            // as a network error.
            throw e
        } catch (e: Exception) {
            AppLogger.logVerbose(e)
            return SubscriptionResult.NetworkError(UnknownResult(e))
        }
    }

    suspend fun renewSubscription(subscriptionId: Long?): SessionResult<Unit> {
        val userId = userDao.currentUserId()
            ?: return ErrorResult(NoUserResult)

        val vehicleId = vehicleDao.currentVehicleId()
            ?: return ErrorResult(NoUserResult)

        return try {
            valberexService.unpairVehicle(
                userId,
                vehicleId,
                subscriptionId
            )
            // Local vehicles and subscriptions are cleared only after unpairing succeeds.
            vehicleDao.clearVehicles()
            subscriptionDao.clearSubscriptions()
            SuccessResult(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.logVerbose()
            ErrorResult(UnknownResult(e))
        }
    }
}
