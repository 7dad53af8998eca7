package usecase

import unnamed.ConnectionDataRepository
import unnamed.FirmwareApi

/** The update check's device step: the connection data and the firmware API, as the SDK component passes them. */
class DeviceServiceUseCase(
    @JvmField val deviceRepository: ConnectionDataRepository,
    @JvmField val firmwareApi: FirmwareApi,
)
