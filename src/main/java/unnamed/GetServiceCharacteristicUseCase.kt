package unnamed

// The characteristic reader over the GATT connection.
typealias GetServiceCharacteristicUseCase = unnamed.GattCharacteristicReader
