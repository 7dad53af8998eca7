/*
 * Looks up a vehicle by serial for the current user and returns a FetchResult. The work runs in an
 * async block on the IO dispatcher while the caller waits on await. A successful join marks the
 * response's chip id as pending, upserts the vehicle and subscription, and finally resets pending
 * to null.
 */
package app.pairing

import app.api.VehicleApi
import app.dao.UserDao
import app.dao.VehicleDao
import app.session.NoUserResult
import app.session.UnknownResult
import app.subscription2.SubscriptionDao
import app.subscription3.SubscriptionMappings
import app.ui.common.VehicleEntityMapper
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import retrofit2.HttpException

class VehicleLookupRepository(
    private val valberexVehicleService: VehicleApi,
    private val ongoingPairingSerialRepository: OngoingPairingSerialRepository,
    private val userDao: UserDao,
    private val vehicleDao: VehicleDao,
    private val subscriptionDao: SubscriptionDao,
) {

    suspend fun lookupVehicle(serial: String): FetchResult {
        // An empty serial is rejected before any database or network work.
        if (serial.isEmpty()) return InvalidUserResult(EmptySerialError)
        return CoroutineScope(Dispatchers.IO).async {
            // This no-user return happens before the try block, so the pending serial is never
            // touched.
            val user = userDao.getCurrentUser() ?: return@async NetworkResult(NoUserResult)
            try {
                val response = valberexVehicleService.joinVehicle(user.id, serial)
                ongoingPairingSerialRepository.setPending(response.chipId)
                vehicleDao.upsertVehicle(VehicleEntityMapper.toEntity(response, user.id))
                subscriptionDao.upsertSubscription(SubscriptionMappings.toSubscriptionInfo(response.subscription))
                FetchSuccess
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Only a 404 counts as not found; other HTTP codes and non-HTTP errors become
                // NetworkResult with UnknownResult.
                if ((e as? HttpException)?.code() == 404) {
                    InvalidUserResult(NotFoundError)
                } else {
                    NetworkResult(UnknownResult(e))
                }
            } finally {
                ongoingPairingSerialRepository.setPending(null)
            }
        }.await()
    }
}
