/*
 * Groups the vehicle DAO and the ongoing pairing serial repository into one holder.
 */
package app.vehicle

import v4.VehicleDao
import y4.OngoingPairingSerialRepository

internal class VehiclePairingStore(
    val vehicleDao: VehicleDao,
    val ongoingPairingSerialRepository: OngoingPairingSerialRepository
)
