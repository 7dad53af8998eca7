package core

/**
 * The SDK's connection state, in the two forms AppComponent builds: kind 0 over the result
 * mapper, dispatchers, firmware cache clearer and message use case (the device initializer's
 * state); kind 1 over the device and hardware-info repositories, the GATT connection and the
 * application (the state handler's).
 */
class ConnectionState {
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?

    constructor(
        resultMapper: mapping.ResultMapper,
        dispatcherSet: unnamed.DispatcherSet,
        loadingState: unnamed.FirmwareCacheClearer,
        messageUseCase: app.tasks.SwitchTask,
    ) {
        kind = 0
        first = resultMapper
        second = dispatcherSet
        third = loadingState
        fourth = messageUseCase
    }

    constructor(
        deviceRepository: unnamed.DeviceRepository,
        hardwareInfoRepository: unnamed.HardwareInfoRepository,
        gattConnection: unnamed.GattConnection,
        app: com.valberex.app.App,
    ) {
        kind = 1
        first = deviceRepository
        second = hardwareInfoRepository
        third = gattConnection
        fourth = app
    }
}
