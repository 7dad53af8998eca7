/*
 * Sends a trimmed new user name for the stored user to the vehicle service and saves the returned
 * user locally.
 */
package app.pairing

import app.api.VehicleApiService
import app.data.UserDao
import app.session.NoUserResult
import app.session.UnknownResult
import app.ui.common.toUserModel
import com.valberex.core.app.data.remote.dto.user.UserDto
import com.valberex.core.pair.data.UserNameRequestDto
import kotlin.coroutines.cancellation.CancellationException

class UserNameUpdater(private val vehicleService: VehicleApiService, private val userDao: UserDao) {
    suspend fun updateUserName(name: String): UserNameResult {
        // With no stored user, no request is sent.
        val user = userDao.getUser() ?: return UserNameUpdateFailure(NoUserResult)
        return try {
            val requestDto = UserNameRequestDto(name.trim())
            val updatedUserDto: UserDto = vehicleService.updateUserName(requestDto, user.id)
            userDao.update(updatedUserDto.toUserModel())
            UserNameUpdated
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            UserNameUpdateFailure(UnknownResult(e))
        }
    }
}
