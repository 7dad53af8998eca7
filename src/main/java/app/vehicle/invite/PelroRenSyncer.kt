package app.vehicle.invite

import app.api.VehicleApi
import app.session.ErrorResult
import app.session.NoUserResult
import app.session.SubmitResult
import app.session.SuccessResult
import app.session.UnknownResult
import app.ui.executeSuspending
import app.util.SharedHelpers
import repository.LocationRepository
import repository.VehicleUsersState
import v4.UserCountCallable
import v4.UserDao
import v4.VehicleDao

class PelroRenSyncer(
    val valberexVehicleService: VehicleApi,
    val userDao: UserDao,
    val vehicleDao: VehicleDao,
    val pelroRenRepository: LocationRepository
) {
    suspend fun syncPelroRen(serverVehicleId: Long): SubmitResult = run {
        // Either missing id ends the call with NoUserResult before any request is sent.
        val userServerId = userDao.findUserServerId() ?: return@run ErrorResult(NoUserResult)
        val vehicleServerId = vehicleDao.findVehicleServerId() ?: return@run ErrorResult(NoUserResult)
        try {
            val packet = valberexVehicleService.removeVehicleUser(
                userServerId,
                vehicleServerId,
                serverVehicleId
            )

            val pelroRen = SharedHelpers.toUserItems(packet.users)

            pelroRenRepository.update(
                VehicleUsersState(packet.maxAllowedSubUserLimit, pelroRen)
            )

            // Store the new user count through the vehicle database.
            vehicleDao.database.executeSuspending(
                UserCountCallable(vehicleDao, packet.users.size)
            )

            SuccessResult(SharedHelpers.toUserItems(packet.users))
        } catch (closeable: Exception) {
            ErrorResult(UnknownResult(closeable))
        }
    }
}
