package app.pairing

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The serial of the vehicle being paired while its request runs; null when none. Kept in memory
 * only.
 */
class OngoingPairingSerialRepository {
    val initialValue: String? = null
    val state = MutableStateFlow(initialValue)

    fun setSerial(serial: String?) {
        state.value = serial
    }

    /** The same as setSerial. */
    fun setPending(serial: String?) = setSerial(serial)
}
