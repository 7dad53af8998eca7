package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the data of the vehicle being connected (serial, private key); null while there is none. */
open class ConnectionDataRepository {
    val connectionData = MutableStateFlow<ConnectionData?>(null)
}

/** The name ObjectFactory (kind 1) and the SDK component build it under. */
class DeviceRepository : ConnectionDataRepository()
