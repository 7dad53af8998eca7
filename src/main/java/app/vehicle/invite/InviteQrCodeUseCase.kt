/*
 * Requests an invitation code for the stored user and vehicle, then renders it as a QR image. The
 * result is QrCodeSuccess, QrCodeGenerationFailed when no image is produced, InvalidRequest for an
 * n_2 whose a is 400, or NetworkError for any other failure.
 */
package app.vehicle.invite

import Eg.a
import Eg.n_2
import app.api.VehicleApi
import app.session.NoUserResult
import app.session.UnknownResult
import v4.UserDao
import v4.VehicleDao
import wb.AppLogger
import java.util.concurrent.CancellationException

class InviteQrCodeUseCase(
    private val userDao: UserDao,
    private val vehicleDao: VehicleDao,
    private val valberexVehicleService: VehicleApi,
    private val generateQrCodeUseCase: GenerateQrCodeUseCase,
) {

    /**
     * returns an Invitation QR Code
     *
     * @return [InvitationCodeResult]
     */
    @Suppress("TooGenericExceptionCaught")
    suspend operator fun invoke(): InvitationCodeResult {
        // Either id being absent yields NetworkError(NoUserResult) without any request.
        val userId = userDao.getUserId() ?: return NetworkError(NoUserResult)
        val vehicleId = vehicleDao.getVehicleId() ?: return NetworkError(NoUserResult)

        return try {
            val response = valberexVehicleService.inviteVehicleUser(userId, vehicleId)
            val token = response.code
            val qrCodeImage = generateQrCodeUseCase(token)

            // A null image discards the received code and returns QrCodeGenerationFailed.
            qrCodeImage?.let { QrCodeSuccess(response.code, it) } ?: QrCodeGenerationFailed
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.log()
            // Only n_2 with a equal to 400 maps to InvalidRequest; every other exception,
            // including n_2 with a different a, becomes NetworkError(UnknownResult).
            val apiError = if (e is n_2 && e.a == 400) {
                InvalidRequest
            } else {
                NetworkError(
                    UnknownResult(e),
                )
            }
            apiError
        }
    }
}
