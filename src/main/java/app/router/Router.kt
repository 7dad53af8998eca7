package app.router

import app.api.VehicleApi
import app.pairing.ConnectError
import app.pairing.ConnectResult
import app.pairing.ConnectRetry
import app.pairing.ConnectSuccess
import app.pairing.ConnectTimeout
import app.session.toApiError
import kotlinx.coroutines.CancellationException

/** Asks the server whether a scanned module can be paired before the app goes on with it. */
class Router(private val vehicleService: VehicleApi) {

    suspend fun connect(serial: String): ConnectResult = try {
        val response = vehicleService.isModulePairable(serial, "unauthenticated_request")
        // Guess: the server's two flags mapped onto the scan screen's outcomes.
        when {
            response.canPair -> ConnectRetry
            !response.matchingNamespace -> ConnectTimeout
            else -> ConnectSuccess
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ConnectError(e.toApiError())
    }
}
