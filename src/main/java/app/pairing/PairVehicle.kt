package app.pairing

import app.core.PairRepository
import kotlinx.coroutines.coroutineScope

/** One pairing of the vehicle with [serial] through [pairRepository], run when invoked. */
class PairVehicleContinuation(
    private val pairRepository: PairRepository,
    private val serial: String,
) {
    suspend operator fun invoke(): PairResult = coroutineScope { pairVehicleContinuation(pairRepository, serial, this) }
}
