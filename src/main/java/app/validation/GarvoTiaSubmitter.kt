/*
 * Sends four text values for the current vehicle through VehicleApi.submitGarvoTia and turns the
 * response into a SuccessResult holding a recovery Email. A missing vehicle id from either dao
 * returns ErrorResult(NoUserResult) before any network call. Any other exception becomes
 * ErrorResult(UnknownResult), while cancellation is rethrown. The values are not validated here.
 */
package app.validation

import app.api.VehicleApi
import app.session.NoUserResult
import app.session.UnknownResult
import app.support.Email
import com.valberex.core.theft_report.data.GarvoTiaRequestDto
import database.UserDao
import database.VehicleDao
import java.util.concurrent.CancellationException

class GarvoTiaSubmitter(
    private val valberexVehicleService: VehicleApi,
    private val userDao: UserDao,
    private val vehicleDao: VehicleDao
) {
    suspend fun submit(
        ownerName: String,
        contactPhone: String,
        place: String,
        details: String
    ): SubmitResult {
        val valberexVehicleId = userDao.getCurrentVehicleId()
            ?: return ErrorResult(NoUserResult)

        // Only the vehicle id is read, and it is passed to the API as the second argument.
        val vehicle = vehicleDao.getVehicleId()
            ?: return ErrorResult(NoUserResult)

        return try {
            val body = valberexVehicleService.submitGarvoTia(
                valberexVehicleId,
                vehicle,
                GarvoTiaRequestDto(
                    color = ownerName,
                    frameNumber = place,
                    model = contactPhone,
                    brand = details
                )
            )

            SuccessResult(
                Email(
                    body = body.recoveryEmailBody,
                    address = body.recoveryContactEmail,
                    subject = body.recoveryEmailSubject
                )
            )

        } catch (exception: CancellationException) {
            // Keeps coroutine cancellation propagating instead of reporting it as an ErrorResult.
            throw exception
        } catch (exception: Exception) {
            ErrorResult(
                error = UnknownResult(exception)
            )
        }
    }
}
