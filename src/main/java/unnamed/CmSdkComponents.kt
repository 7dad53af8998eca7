/*
 * Assembles, from one AppComponent, the holders and use cases the app uses to connect to a
 * Bluetooth module, watch its connection, firmware and properties, and write property values. Many
 * holders take the same four-part group: a device repository, a createStore result and two
 * SwitchTasks. Each group is built from separate provider and createStore calls. The public
 * functions combine a StateHandler's observeState flow with repository flows, so every emission
 * follows the latest connection state. Constructing the class also sets the api key, turns on
 * BleUtils logging and launches a BluetoothStateCoroutine, so creating it has side effects beyond
 * wiring.
 */
package unnamed

import A.StateHandler
import app.tasks.CmSdkTaskHolder
import app.tasks.DispatchHolder
import app.tasks.SharedComponent
import app.tasks.SwitchTask
import app.tasks.TaggedHolder
import C8.BluetoothStateCoroutine
import S2.BluetoothAdapterObserver
import Z.Interpolator
import android.util.Log
import com.valberex.app.App
import e3.CommandQueue
import ib.ObserverRegistry
import app.handlers.DispatchHandler
import app.ble.Connected
import app.ble.ConnectionStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import l0.ActionHolder
import s4.PropertyValue
import ue.ConnectionHolder
import measurement.support.UseCaseBinding

class CmSdkComponents (

    context: App
) {
    /**
     * Every dependency below comes from this component. Kotlin runs property initializers and init
     * blocks in text order, so this line must stay first.
     */
    private val appComponent = AppComponent(BluetoothHelper, context)

    /**
     * The teardown is built in the same four-part form as the holders below, with its own
     * createStore and SwitchTask calls.
     */
    val cmDisconnectUseCase = CmDisconnectUseCase(
        SharedComponent(
            TaggedHolder(
                appComponent.deviceRepositoryProvider.get() as DeviceRepository,
                appComponent.createStore(),
                SwitchTask(
                    appComponent.sessionStoreProvider.get() as SessionStore,
                    appComponent.gattConnectionProvider.get() as GattConnection
                ),
                SwitchTask(
                    appComponent.appLoggerProvider.get() as AppLogger,
                    appComponent.dispatcherSetProvider.get() as DispatcherSet
                )
            )
        )
    )

    /**
     * This is private and declared above connectionHolder, which stores it in its observers field.
     * Moving it below would hand connectionHolder an uninitialized value.
     */
    private val observeConnectionDataUseCase = ObserverRegistry(
        appComponent.deviceRepositoryProvider.get() as DeviceRepository,
        appComponent.createStore(),
        SwitchTask(
            appComponent.sessionStoreProvider.get() as SessionStore,
            appComponent.gattConnectionProvider.get() as GattConnection
        ),
        SwitchTask(
            appComponent.appLoggerProvider.get() as AppLogger,
            appComponent.dispatcherSetProvider.get() as DispatcherSet
        )
    )

    /**
     * The same four-part group as above, with its own createStore call; connectionHolder keeps it
     * as tagged.
     */
    private val observeConnectionStateUseCase = TaggedHolder(
        appComponent.deviceRepositoryProvider.get() as DeviceRepository,
        appComponent.createStore(),
        SwitchTask(
            appComponent.sessionStoreProvider.get() as SessionStore,
            appComponent.gattConnectionProvider.get() as GattConnection
        ),
        SwitchTask(
            appComponent.appLoggerProvider.get() as AppLogger,
            appComponent.dispatcherSetProvider.get() as DispatcherSet
        )
    )

    /**
     * The holder is built with no arguments and its fields are set inside also, so every field is
     * assigned before any other code can see the holder.
     */
    val connectionHolder = ConnectionHolder().also {
        it.captureCallback = appComponent.createController()
        it.observers = observeConnectionDataUseCase
        it.bluetoothStatus = appComponent.updateSource.get()
        it.tagged = observeConnectionStateUseCase
        // A new BluetoothAdapterObserver is built here, separate from the ones made for
        // connectUseCase, cmDiscoverModulesUseCase and the init block.
        it.collections = BluetoothAdapterObserver(
            context,
            appComponent.updateSource.get(),
            BluetoothHelper.getBluetoothAdapter(context)
        )
        it.connectionError = appComponent.reportSource.get()
    }

    /**
     * This ObserverRegistry takes the adapter, an observer, the bluetooth source and the context,
     * unlike the four-part ObserverRegistry above.
     */
    val connectUseCase = ObserverRegistry(
        BluetoothHelper.getBluetoothAdapter(context),
        BluetoothAdapterObserver(
            context,
            appComponent.updateSource.get(),
            BluetoothHelper.getBluetoothAdapter(context)
        ),
        appComponent.bluetoothSource.get(),
        context
    )

    /**
     * observeCmFirmwareInfo reads this binding's stateHandler and repository properties.
     */
    val observeCmFirmwareInfoUseCase = UseCaseBinding(
        appComponent.regionResolverProvider.get() as RegionResolver,
        appComponent.createHandler()
    )

    /**
     * The last two functions of the class read connection state from this handler.
     */
    val cmRepository: StateHandler = appComponent.createHandler()

    /**
     * The number 16 is passed to Interpolator as it stands, together with another four-part
     * TaggedHolder.
     */
    val cmRetryHelper = Interpolator(
        TaggedHolder(
            appComponent.deviceRepositoryProvider.get() as DeviceRepository,
            appComponent.createStore(),
            SwitchTask(
                appComponent.sessionStoreProvider.get() as SessionStore,
                appComponent.gattConnectionProvider.get() as GattConnection
            ),
            SwitchTask(
                appComponent.appLoggerProvider.get() as AppLogger,
                appComponent.dispatcherSetProvider.get() as DispatcherSet
            )
        ), 16
    )

    /**
     * observeCmFirmwareUpdateStatus combines this binding's repository.state with its
     * stateHandler.
     */
    val observeCmFirmwareUpdateStatusUseCase = UseCaseBinding(
        appComponent.dispatcherSetProvider.get() as DispatcherSet,
        appComponent.createHandler()
    )

    /**
     * Here appLoggerProvider is cast to FirmwareUpdateScopeRepository, while elsewhere it is cast
     * to AppLogger. The object it provides must implement both types, or construction fails with
     * ClassCastException.
     */
    val cmDataSyncUseCase: ActionHolder = ActionHolder(
        3,
        appComponent.createHandler(),
        FirmwareUpdateCoordinator(
            appComponent.dispatcherSetProvider.get() as DispatcherSet,
            DispatchHolder(
                appComponent.stateSource.get(),
                DispatchHandler(appComponent.dispatcherSetProvider.get() as DispatcherSet)
            ),
            CommandQueue(
                firmwareWriter = appComponent.createSyncTool(),
                dispatcher = DispatchHandler(appComponent.dispatcherSetProvider.get() as DispatcherSet),
                pendingProperty = appComponent.pendingPropertyRepositoryProvider.get() as PendingPropertyRepository
            ),
            ObserverRegistry(
                context,
                appComponent.gattConnectionProvider.get() as GattConnection,
                DispatchHandler(appComponent.dispatcherSetProvider.get() as DispatcherSet),
                AppContextHolder(context, 0)
            ),
            appComponent.appLoggerProvider.get() as FirmwareUpdateScopeRepository,
            PeripheralReconnector(appComponent.gattConnectionProvider.get() as GattConnection, 1),
            PeripheralReconnector(appComponent.gattConnectionProvider.get() as GattConnection, 0),
            appComponent.updateSource.get()
        )
    )

    val cmPropertyInfoUseCase = DispatchHolder(
        appComponent.createHandler(),
        appComponent.propertySource.get()
    )

    val observeCmAvailablePropertiesUseCase = ObserveCmAvailablePropertiesUseCase(
        appComponent.propertySource.get(),
        appComponent.createHandler()
    )

    /**
     * core.ObserverRegistry is named in full because the imported ObserverRegistry is a different
     * class from package ib.
     */
    val cmDiscoverModulesUseCase = CmDiscoverModulesUseCase(
        BluetoothHelper.getBluetoothAdapter(context),
        BluetoothAdapterObserver(
            context,
            appComponent.updateSource.get(),
            BluetoothHelper.getBluetoothAdapter(context)
        ),
        core.ObserverRegistry(appComponent.hardwareInfoRepositoryProvider.get() as ModuleDao)
    )

    /**
     * observeCmProperty reads stateHandler, propertyInfoRepository and propertyRepository from
     * this holder.
     */
    val observeCmPropertyUseCase = CmSdkTaskHolder(
        appComponent.createHandler(),
        appComponent.propertyValueSource.get(),
        appComponent.propertySource.get()
    )

    init {
        // Resolved here, but the instances are not used
        appComponent.createHandler()
        appComponent.propertyValueSource.get()
        appComponent.propertySource.get()
    }

    /**
     * This must stay above the second init block, which writes its value, because initializers run
     * in text order.
     */
    private val apiKeyRepository = appComponent.serviceConfigProvider.get() as ApiKeyRepository

    /**
     * Each of the three parts gets its own createPropertyConverter call. setCmProperty hands its
     * work to writeValue.
     */
    val setCmPropertyUseCase = WriteValueUseCase(
        DispatchHolder(
            BluetoothHelper,
            appComponent.propertySource.get(),
            appComponent.createPropertyConverter()
        ),
        SwitchTask(
            BluetoothHelper,
            appComponent.propertySource.get(),
            appComponent.createPropertyConverter()
        ),
        ActionHolder(
            appComponent.propertySource.get(),
            appComponent.createPropertyConverter()
        ),
        appComponent.createHandler()
    )

    /**
     * combine emits only after both flows have produced a value, then again whenever either one
     * changes. The state value is dropped and only triggers a new emission. A null firmwareInfo,
     * or a null from toTelemetryEvent, yields UnavailableFirmware.
     */
    fun observeCmFirmwareInfo(): Flow<*> {
        val useCase = observeCmFirmwareInfoUseCase
        return combine(
            useCase.stateHandler.observeState(),
            useCase.repository.firmwareInfo
        ) { _, firmwareInfo -> with(BleUtils) { firmwareInfo?.toTelemetryEvent() } ?: app.firmware.UnavailableFirmware }
    }

    /**
     * The state is discarded, so after distinctUntilChanged a state change that leaves the status
     * the same emits nothing.
     */
    fun observeCmFirmwareUpdateStatus(): Flow<*> {
        val useCase = observeCmFirmwareUpdateStatusUseCase
        return combine(
            useCase.repository.state,
            useCase.stateHandler.observeState()
        ) { updateStatus, _ -> updateStatus }.distinctUntilChanged()
    }

    /** observeCmProperty under the name the slider settings call it by. */
    fun observe(identifier: String): Flow<*> = observeCmProperty(identifier)

    /**
     * Each source is deduplicated, and so is the resulting node. A state change that leaves the
     * node unchanged emits nothing new.
     */
    fun observeCmProperty(identifier: String): Flow<*> {
        val useCase = observeCmPropertyUseCase
        // The message is logged when the Flow is built, even if it is never collected.
        val message = "Subscribing to property $identifier..."
        Log.println(Log.VERBOSE, "CM_SDK", message)
        BleUtils.logMessage(Log.VERBOSE, message)
        // No value is emitted until all three flows have emitted once. A new
        // StatusMappingContinuation maps each combination.
        return combine(
            useCase.stateHandler.observeState(),
            useCase.propertyInfoRepository.observeProperty(identifier).distinctUntilChanged(),
            useCase.propertyRepository.observeProperty(identifier).distinctUntilChanged()
        ) { state, propertyInfo, property -> StatusMappingContinuation().mapConnectionStatus(state, propertyInfo, property) }.distinctUntilChanged()
    }

    /**
     * The call suspends until writeValue returns and hands back its result.
     */
    suspend fun setCmProperty(identifier: String, value: PropertyValue) = setCmPropertyUseCase.writeValue(identifier, value)

    init {
        // This coroutine gets its own four-part group, adapter and BluetoothAdapterObserver, none
        // of them shared with the properties above.
        val bluetoothStateCoroutine = BluetoothStateCoroutine(
            context,
            appComponent.deviceRepositoryProvider.get(),
            appComponent.createController(),
            appComponent.updateSource.get(),
            appComponent.createStore(),
            SwitchTask(
                appComponent.sessionStoreProvider.get() as SessionStore,
                appComponent.gattConnectionProvider.get() as GattConnection
            ),
            SwitchTask(
                appComponent.appLoggerProvider.get() as AppLogger,
                appComponent.dispatcherSetProvider.get() as DispatcherSet
            ),
            BluetoothHelper.getBluetoothAdapter(context),
            BluetoothAdapterObserver(
                context,
                appComponent.updateSource.get(),
                BluetoothHelper.getBluetoothAdapter(context)
            )
        )
        // Resolved here, but the instances are not used
        appComponent.configDaoProvider.get()
        appComponent.bluetoothSource.get()
        appComponent.reportSource.get()

        val key = "YOUR_API_KEY"
        // Logging is turned on before the log call and the key writes that follow.
        BleUtils.loggingEnabled = true
        logInfo("Setting api key")
        apiKeyRepository.value = key
        BleUtils.setCustomKeys(ApiKey())

        // The scope is created here and its Job is not stored, so this class holds no handle to
        // cancel it. start runs on Dispatchers.Default, and the constructor returns without
        // waiting for it.
        CoroutineScope(Dispatchers.Default).launch {
            bluetoothStateCoroutine.start()
        }
    }

    /**
     * Whether the vehicle is connected (the state handler [cmRepository] reports Connected): the
     * app's module connection observer hands it on to the mini dashboard's FlagUpdater, which
     * reads a Boolean.
     */
    fun observeCmConnectionStateUseCase(): Flow<Boolean> = cmRepository.observeState().map { it is Connected }

    /** The link status to the vehicle (Connected, Searching, Handshaking, ...), under the name the settings home calls it by. */
    fun stateFlow(): Flow<ConnectionStatus> = cmRepository.observeState()
}
