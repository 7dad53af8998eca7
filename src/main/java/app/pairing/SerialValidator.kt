/*
 * Validates a serial against the vehicle service, and never touches the network for an empty
 * string.
 */
package app.pairing

import app.api.VehicleApiService
import app.session.UnknownResult
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

class SerialValidator(private val vehicleService: VehicleApiService) {
    suspend fun validateSerial(serial: String): SerialResult {
        if (serial.isEmpty()) {
            return InvalidSerialResult(EmptySerialError)
        }
        return try {
            vehicleService.checkInvitation(serial, "unauthenticated_request")
            Success
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            // Any normal return means success; an HTTP 404 maps to not found, 400 to a bad
            // request, and any other failure, HTTP or not, becomes an unknown error.
            when ((exception as? HttpException)?.code()) {
                404 -> InvalidSerialResult(NotFoundError)
                400 -> BadRequestResult
                else -> ErrorResult(UnknownResult(exception))
            }
        }
    }
}
