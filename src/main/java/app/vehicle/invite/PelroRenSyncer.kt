/*
 * Removes a user from the current vehicle on the server and mirrors the result locally.
 * syncPelroRen reads the stored user and vehicle server ids, calls the API, stores the new limit
 * and user list in the repository, passes the user count to the vehicle DAO, and wraps the outcome
 * as a SubmitResult. invoke turns that result into a PelroRenResult for a collector.
 */
package app.vehicle.invite

import app.api.VehicleApi
import app.session.ErrorResult
import app.session.NoUserResult
import app.session.SubmitResult
import app.session.SuccessResult
import app.session.UnknownResult
import app.util.toUserItems
import e8.LocationRepository
import e8.PelroRenState
import kotlin.coroutines.cancellation.CancellationException
import v4.UserDao
import v4.VehicleDao

class PelroRenSyncer(
    val valberexVehicleService: VehicleApi,
    val userDao: UserDao,
    val vehicleDao: VehicleDao,
    val pelroRenRepository: LocationRepository
) {
    suspend fun syncPelroRen(serverVehicleId: Long): SubmitResult = run {
        // A missing user id returns ErrorResult(NoUserResult) before any network call.
        val userServerId = userDao.findUserServerId() ?: return@run ErrorResult(NoUserResult)
        // A missing vehicle id reports the same NoUserResult error as a missing user.
        val vehicleServerId = vehicleDao.findVehicleServerId() ?: return@run ErrorResult(NoUserResult)
        try {
            val packet = valberexVehicleService.removeVehicleUser(
                userServerId,
                vehicleServerId,
                serverVehicleId
            )

            pelroRenRepository.m(
                PelroRenState(packet.maxAllowedSubUserLimit, packet.users.toMutableList())
            )

            // Store the new user count through the vehicle database.
            vehicleDao.incrementToken(packet.users.size)

            SuccessResult(packet.users.toUserItems())
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (exception: Exception) {
            // Any other exception, from the API call or from the local writes, becomes
            // UnknownResult, and writes made before the failure stay in place.
            ErrorResult(UnknownResult(exception))
        }
    }

    /** Removes [removeUser] and hands [collector] the remaining users, or the call's error. */
    internal suspend operator fun invoke(removeUser: app.settings2.VehicleUser, collector: suspend (PelroRenResult) -> Unit) =
        collector(
            when (val r = syncPelroRen(removeUser.id)) {
                is SuccessResult<*> -> UsersSuccess(ArrayList(r.data as List<*>))
                is ErrorResult<*> -> InviteQrCodeError(r.error as app.session.ApiError)
            },
        )
}
