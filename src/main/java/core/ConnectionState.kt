package core

import androidx.room.CoroutinesRoom
import java.util.concurrent.Callable
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import unnamed.ModuleEntity
import unnamed.loadSingleBySerial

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

    /**
     * Kind 1: the module being connected: the serial of the device repository's connection data
     * looked up in the module table (the query HwAddressResolver makes), again whenever the table
     * changes; null while there is no connection data or no row for it.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeModule(): Flow<ModuleEntity?> {
        val devices = first as unnamed.DeviceRepository
        val modules = second as unnamed.HardwareInfoRepository
        val tableChanges = CoroutinesRoom.createFlow(modules.database, false, arrayOf("module"), Callable { Unit })
        return combine(devices.connectionData, tableChanges) { data, _ -> data?.serial }
            .mapLatest { serial -> serial?.let { modules.loadSingleBySerial(it) } }
            .distinctUntilChanged()
    }
}
