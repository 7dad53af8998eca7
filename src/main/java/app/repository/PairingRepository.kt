package app.repository

import app.api.VehicleApi
import app.pairing.OngoingPairingSerialRepository
import app.pairing.PairResult
import app.pairing.pairVehicleContinuation
import app.subscription2.SubscriptionDao
import app.userdata.UserDao
import app.userdata.VehicleDao
import kotlinx.coroutines.coroutineScope

/**
 * Pairs the signed-in user with a vehicle by its serial: the vehicle API, the pending pairing
 * serial, and the DAOs the paired vehicle and its subscription are stored in.
 */
class PairingRepository(
    @JvmField val vehicleService: VehicleApi,
    @JvmField val pairingSerialRepository: OngoingPairingSerialRepository,
    @JvmField val userDao: UserDao,
    @JvmField val vehicleDao: VehicleDao,
    @JvmField val subscriptionDao: SubscriptionDao,
) {
    /** Pairs the vehicle with [serial] and stores it; see pairVehicleContinuation for the results. */
    suspend fun pair(serial: String): PairResult = coroutineScope { pairVehicleContinuation(this@PairingRepository, serial, this) }
}
