/*
 * Fetches the users of the stored vehicle for the stored user, then saves them with the sub-user
 * limit in the repository. It raises the vehicle token by the user count and returns UsersSuccess,
 * or InviteQrCodeError on any failure.
 */
package app.vehicle.invite

import app.api.VehicleApi
import app.session.NoUserResult
import app.session.UnknownResult
import e8.LocationRepository
import e8.PelroRenState
import v4.UserDao
import v4.VehicleDao
import wb.AppLogger
import kotlin.coroutines.cancellation.CancellationException

class GetPelroRenUseCase(
    private val valberexVehicleService: VehicleApi,
    private val userDao: UserDao,
    private val vehicleDao: VehicleDao,
    private val pelroRenRepository: LocationRepository,
) {

    /**
     * returns the users of the vehicle
     *
     * @return [RemoteResult]
     */
    suspend operator fun invoke(): RemoteResult {
        // A missing user id or a missing vehicle id both return NoUserResult, and no request is
        // made.
        val userId = userDao.getUserId() ?: return InviteQrCodeError(NoUserResult)
        val vehicleId = vehicleDao.getVehicleId() ?: return InviteQrCodeError(NoUserResult)

        return try {
            val response = valberexVehicleService.getPelroRen(userId, vehicleId)
            val pelroRen = response.users.toMutableList()
            val allowedSubUsersLimit = response.maxAllowedSubUserLimit
            pelroRenRepository.m(PelroRenState(allowedSubUsersLimit, pelroRen))
            // Runs only after the repository update, so a failed request changes neither.
            vehicleDao.incrementToken(response.users.size)
            UsersSuccess(ArrayList(response.users))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.logError()
            InviteQrCodeError(UnknownResult(e))
        }
    }
}
