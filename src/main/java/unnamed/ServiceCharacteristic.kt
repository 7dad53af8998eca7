package unnamed

/** Bluetooth's standard Device Information service (0x180A). */
object DeviceInformationUuid : ServiceUuid("0000180a-0000-1000-8000-00805f9b34fb")

/** A characteristic read outside the properties service. */
class ServiceCharacteristic(uuid: String, service: ServiceUuid) : CharacteristicId(uuid, service) {
    companion object {
        // GUESS: the tree gives no UUID for the nRF version; Bluetooth's standard Firmware Revision
        // String (0x2A26) of the Device Information service, a UTF-8 text as NrfVersionReader reads it.
        val NRF_VERSION = ServiceCharacteristic("00002a26-0000-1000-8000-00805f9b34fb", DeviceInformationUuid)
    }
}
