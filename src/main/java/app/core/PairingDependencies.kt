package app.core

import app.api.VehicleApi
import app.pairing.OngoingPairingSerialRepository
import app.subscription2.SubscriptionDao
import app.userdata.UserDao
import app.userdata.VehicleDao

/**
 * What pairing a vehicle by its serial needs (pairVehicleContinuation): the signed-in user, the
 * serial being paired, the pairing call, and the vehicle and subscription caches it fills.
 */
class PairingDependencies(
    val userDao: UserDao,
    val pairingSerialRepository: OngoingPairingSerialRepository,
    val vehicleService: VehicleApi,
    val vehicleDao: VehicleDao,
    val subscriptionDao: SubscriptionDao,
)

/** The pairing dependencies under the name the pair view model gives them. */
typealias PairRepository = PairingDependencies
