/*
 * Wires the app's Bluetooth device stack by hand. The constructor turns the App and a
 * BluetoothHelper module into a set of providers. The create methods then pull instances from
 * those providers to assemble larger objects such as CaptureController, BleDeviceInitializer and
 * ConnectionHandler. Providers are stored untyped, and each consumer casts the result of get() to
 * the type it needs. createController builds on createRepositories and createStore, and
 * createRepositories itself calls createStore and createSyncTool several times, so one controller
 * build constructs many separate helper objects over the same providers. The init block must run
 * first, since every create method reads the fields it assigns.
 */
package unnamed

import capture.CaptureController
import com.valberex.app.App
import cleanup.ConfigCleaner as ConfigDaoHolder
import core.ConnectionState
import core.GattOperation
import handler.ConnectionHandler
import app.core.ConnectionHolder
import mapping.ResultMapper
import measurement.support.PropertyMapper
import sync.SyncCoordinator
import app.tasks.CmSdkTaskHolder as ChainedUseCase
import app.tasks.SwitchTask as CompositeUseCase
import usecase.DeviceServiceUseCase
import usecase.FallbackUseCase
import app.tasks.TaggedHolder as UseCaseGroup

/**
 * module is a plain constructor parameter, so only the init block can reach it. app is kept as a
 * field because the create methods pass it on and use it to look up the Bluetooth adapter.
 */
class AppComponent(
    module: BluetoothHelper,
    @JvmField val app: App,
) {
    /**
     * Every provider field is typed e_2<*> and consumers cast get() results, so a binding of the
     * wrong type fails only with a ClassCastException at the cast in the method that reads it.
     */
    @JvmField val hardwareInfoRepositoryProvider: if_.e_2<*>
    @JvmField val deviceRepositoryProvider: if_.e_2<*>
    @JvmField val connectionLauncherProvider: if_.e_2<*>
    @JvmField val configDaoProvider: if_.e_2<*>
    @JvmField val serviceConfigProvider: if_.e_2<*>
    @JvmField val serviceClientProvider: if_.e_2<*>
    @JvmField val recordDaoProvider: if_.e_2<*>
    @JvmField val regionResolverProvider: if_.e_2<*>
    /**
     * gattConnectionProvider is read by most create methods. It also feeds gattConnectionFactory,
     * the write and scan binding factories and taskSchedulerProvider.
     */
    @JvmField val gattConnectionProvider: if_.e_2<*>
    @JvmField val cacheClearerProvider: if_.e_2<*>
    @JvmField val connectionRepositoryProvider: if_.e_2<*>
    @JvmField val propertyRepositoryProvider: if_.e_2<*>
    @JvmField val translationResolverProvider: if_.e_2<*>
    @JvmField val pendingPropertyRepositoryProvider: if_.e_2<*>
    @JvmField val liveGraphRepositoryProvider: if_.e_2<*>
    @JvmField val isoResolverProvider: if_.e_2<*>
    @JvmField val isoResolverWrapperProvider: if_.e_2<*>
    @JvmField val writeRepositoryProvider: if_.e_2<*>
    @JvmField val scanRepositoryProvider: if_.e_2<*>
    /**
     * Built from both the write and scan binding factories, so both must exist before this field
     * is assigned.
     */
    @JvmField val messageHubProvider: if_.e_2<*>
    @JvmField val sessionStoreProvider: if_.e_2<*>
    @JvmField val appLoggerProvider: if_.e_2<*>
    @JvmField val dispatcherSetProvider: if_.e_2<*>
    /**
     * createRepositories reads this binding as a FirmwareInfoReader.
     */
    @JvmField val commandQueueProvider: if_.e_2<*>
    /**
     * taskSchedulerProvider and appSingleProvider go through if_.f_2.a, while every other provider
     * here goes through if_.a_2.a.
     */
    @JvmField val taskSchedulerProvider: if_.e_2<*>
    /**
     * Exposed to CmSdkComponents as updateSource, and read by createHandler as a SyncTracker.
     */
    @JvmField val syncTrackerProvider: if_.e_2<*>
    @JvmField val auxiliaryProvider: if_.e_2<*>

    /**
     * Assignment order follows dependencies, because a val cannot be read in init before it is
     * assigned. For example, databaseProvider comes before the bindings derived from it, and
     * serviceConfigProvider comes before the service chain.
     */
    init {
        // The int argument of the factories selects which binding they provide.
        val appInstanceFactory = if_.c_2(app, 0)
        // databaseProvider combines module with the app factory. Hardware info (6), config DAO (3)
        // and record DAO (4) are all derived from it through BindingFactory, so it has to exist
        // first.
        val databaseProvider = if_.a_2.a(if_.c_2(module, appInstanceFactory, 1))
        hardwareInfoRepositoryProvider = if_.a_2.a(BindingFactory(module, databaseProvider, 6))
        deviceRepositoryProvider = if_.a_2.a(Factories.DEVICE_REPOSITORY)
        connectionLauncherProvider = if_.a_2.a(Factories.CONNECTION_LAUNCHER)
        configDaoProvider = if_.a_2.a(BindingFactory(module, databaseProvider, 3))
        serviceConfigProvider = if_.a_2.a(Factories.SERVICE_CONFIG)
        // The service client is built in stages, each wrapping the previous provider:
        // serviceConfigProvider, then the builder from module (selector 2), then the API (7), then
        // the client (5).
        val serviceConfigFactory = BindingFactory(serviceConfigProvider, 2)
        val serviceBuilderProvider = if_.a_2.a(if_.c_2(module, serviceConfigFactory, 2))
        val serviceApiProvider = if_.a_2.a(BindingFactory(module, serviceBuilderProvider, 7))
        serviceClientProvider = if_.a_2.a(BindingFactory(module, serviceApiProvider, 5))
        recordDaoProvider = if_.a_2.a(BindingFactory(module, databaseProvider, 4))
        regionResolverProvider = if_.a_2.a(Factories.REGION_RESOLVER)
        gattConnectionProvider = if_.a_2.a(Factories.GATT_CONNECTION)
        cacheClearerProvider = if_.a_2.a(Factories.CACHE_CLEARER)
        connectionRepositoryProvider = if_.a_2.a(Factories.CONNECTION_REPOSITORY)
        propertyRepositoryProvider = if_.a_2.a(Factories.PROPERTY_REPOSITORY)
        translationResolverProvider = if_.a_2.a(Factories.TRANSLATION_RESOLVER)
        pendingPropertyRepositoryProvider = if_.a_2.a(Factories.PENDING_PROPERTY_REPOSITORY)
        liveGraphRepositoryProvider = if_.a_2.a(Factories.LIVE_GRAPH_REPOSITORY)
        isoResolverProvider = if_.a_2.a(Factories.ISO_RESOLVER)
        isoResolverWrapperProvider = if_.a_2.a(Factories.ISO_RESOLVER_WRAPPER)
        // gattConnectionFactory is shared by both the write and the scan binding factories below.
        val gattConnectionFactory = BindingFactory(gattConnectionProvider, 0)
        writeRepositoryProvider = if_.a_2.a(Factories.WRITE_REPOSITORY)
        // Takes the same seven providers, in the same order, that createStore passes to
        // FirmwareCacheClearer.
        val loadingStateFactory = LoadingStateFactory(
            regionResolverProvider,
            propertyRepositoryProvider,
            translationResolverProvider,
            pendingPropertyRepositoryProvider,
            liveGraphRepositoryProvider,
            isoResolverProvider,
            isoResolverWrapperProvider
        )
        // Pairs the launcher and connection repository with the loading-state factory; both
        // repository bindings below share it.
        val scopeRepositoryFactory = TripleFactory(connectionLauncherProvider, connectionRepositoryProvider, loadingStateFactory)
        // writeBindingFactory and scanBindingFactory differ only in the repository provider and
        // the trailing selector, 0 for write and 1 for scan.
        val writeBindingFactory = RepositoryFactory(gattConnectionFactory, gattConnectionProvider, writeRepositoryProvider, scopeRepositoryFactory, 0)
        scanRepositoryProvider = if_.a_2.a(Factories.SCAN_REPOSITORY)
        val scanBindingFactory = RepositoryFactory(gattConnectionFactory, gattConnectionProvider, scanRepositoryProvider, scopeRepositoryFactory, 1)
        messageHubProvider = if_.a_2.a(CombinedProvider(writeBindingFactory, scanBindingFactory))
        sessionStoreProvider = if_.a_2.a(Factories.SESSION_STORE)
        appLoggerProvider = if_.a_2.a(Factories.APP_LOGGER)
        dispatcherSetProvider = if_.a_2.a(Factories.DISPATCHER_SET)
        // The command queue gets the scan binding wrapped by if_.c_2 with selector 4, and the
        // message hub through a BindingFactory with selector 1. It also gets five SimpleFactory
        // instances whose numbers are passed through as given.
        val scanBindingInstance = if_.c_2(scanBindingFactory, 4)
        val messageHubFactory = BindingFactory(messageHubProvider, 1)
        commandQueueProvider = if_.a_2.a(
            CommandQueueFactory(
                scanBindingInstance,
                messageHubFactory,
                SimpleFactory(3),
                SimpleFactory(11),
                SimpleFactory(13),
                SimpleFactory(22),
                SimpleFactory(18),
                regionResolverProvider
            )
        )
        // appSingleProvider wraps appInstanceFactory with selector 3 and is used only to build
        // taskSchedulerProvider.
        val appSingleProvider = if_.f_2.a(if_.c_2(appInstanceFactory, 3))
        taskSchedulerProvider = if_.f_2.a(TripleFactory(gattConnectionProvider, appInstanceFactory, appSingleProvider))
        syncTrackerProvider = if_.a_2.a(Factories.SYNC_TRACKER)
        auxiliaryProvider = if_.a_2.a(Factories.AUXILIARY)
    }

    // The bindings CmSdkComponents reads, under the names it gives them.
    @Suppress("UNCHECKED_CAST")
    val updateSource: if_.e_2<BluetoothStatusRepository> get() = syncTrackerProvider as if_.e_2<BluetoothStatusRepository>
    /**
     * reportSource exposes auxiliaryProvider. As with the other views here, the cast is unchecked,
     * so no type check happens until a caller uses a value from get().
     */
    @Suppress("UNCHECKED_CAST")
    val reportSource: if_.e_2<ErrorState> get() = auxiliaryProvider as if_.e_2<ErrorState>
    /**
     * bluetoothSource is the same provider that createStore and createController read as
     * ConnectionRepository.
     */
    @Suppress("UNCHECKED_CAST")
    val bluetoothSource: if_.e_2<ConnectingFlag> get() = connectionRepositoryProvider as if_.e_2<ConnectingFlag>
    /**
     * stateSource reuses serviceClientProvider, the last stage of the service chain built in init.
     */
    @Suppress("UNCHECKED_CAST")
    val stateSource: if_.e_2<FirmwareApi> get() = serviceClientProvider as if_.e_2<FirmwareApi>
    /**
     * propertySource reuses isoResolverProvider, which createRepositories reads as IsoResolver.
     */
    @Suppress("UNCHECKED_CAST")
    val propertySource: if_.e_2<RegistryLookup> get() = isoResolverProvider as if_.e_2<RegistryLookup>
    /**
     * propertyValueSource reuses propertyRepositoryProvider, which the create methods read as
     * PropertyRepository.
     */
    @Suppress("UNCHECKED_CAST")
    val propertyValueSource: if_.e_2<MagicBytesHolder> get() = propertyRepositoryProvider as if_.e_2<MagicBytesHolder>

    /**
     * Simply delegates to createPropertyRepository, so each call returns a newly assembled
     * PendingPropertyUseCase.
     */
    internal fun createPropertyConverter() = createPropertyRepository()

    /**
     * Builds a new ConnectionCacheClearer on every call and caches nothing. Methods that call it
     * repeatedly each get separate wrapper objects, while the objects inside come from whatever
     * the providers return.
     */
    fun createStore(): ConnectionCacheClearer {
        return ConnectionCacheClearer(
            connectionLauncherProvider.get() as ConnectionLauncher,
            connectionRepositoryProvider.get() as ConnectionRepository,
            FirmwareCacheClearer(
                regionResolverProvider.get() as RegionResolver,
                propertyRepositoryProvider.get() as PropertyRepository,
                translationResolverProvider.get() as TranslationResolver,
                pendingPropertyRepositoryProvider.get() as PendingPropertyRepository,
                liveGraphRepositoryProvider.get() as LiveGraphRepository,
                isoResolverProvider.get() as IsoResolver,
                isoResolverWrapperProvider.get() as IsoResolverWrapper
            )
        )
    }

    /**
     * createRepositories runs twice here, once for the handler and once for the controller itself,
     * and createStore runs twice directly. The controller and its handler therefore hold distinct
     * initializer and cache-clearer objects.
     */
    fun createController(): CaptureController {
        val hardwareInfoRepository = hardwareInfoRepositoryProvider.get() as HardwareInfoRepository
        // The adapter is looked up from app here for address resolution, and again below for
        // ConnectionComponents.
        val bluetoothAdapter = BluetoothHelper.getBluetoothAdapter(app)
        val addressResolver = HwAddressResolver(hardwareInfoRepository, bluetoothAdapter)
        val deviceRepository = deviceRepositoryProvider.get() as DeviceRepository
        val connectionLauncher = connectionLauncherProvider.get() as ConnectionLauncher
        val repositories = createRepositories()
        // resultMapper, stateDispatchers, loadingState and messageUseCase are built exactly as in
        // createRepositories, giving the handler its own ConnectionState.
        val resultMapper = ResultMapper(dispatcherSetProvider.get() as DispatcherSet)
        val stateDispatchers = dispatcherSetProvider.get() as DispatcherSet
        val loadingState = FirmwareCacheClearer(
            regionResolverProvider.get() as RegionResolver,
            propertyRepositoryProvider.get() as PropertyRepository,
            translationResolverProvider.get() as TranslationResolver,
            pendingPropertyRepositoryProvider.get() as PendingPropertyRepository,
            liveGraphRepositoryProvider.get() as LiveGraphRepository,
            isoResolverProvider.get() as IsoResolver,
            isoResolverWrapperProvider.get() as IsoResolverWrapper
        )
        val messageHub = messageHubProvider.get() as MessageHub
        // BluetoothHelper itself is passed as both extra arguments.
        val messageUseCase = CompositeUseCase(messageHub, BluetoothHelper, BluetoothHelper)
        val connectionState = ConnectionState(resultMapper, stateDispatchers, loadingState, messageUseCase)
        val handler = ConnectionHandler(
            connectionState,
            createRepositories(),
            liveGraphRepositoryProvider.get() as LiveGraphRepository,
            connectionLauncherProvider.get() as ConnectionLauncher,
            regionResolverProvider.get() as RegionResolver
        )
        val sessionStore = sessionStoreProvider.get() as SessionStore
        val connectionRepository = connectionRepositoryProvider.get() as ConnectionRepository
        val dispatcherSet = dispatcherSetProvider.get() as DispatcherSet
        val taskScheduler = taskSchedulerProvider.get() as TaskScheduler
        // Grouped the same way as sessionUseCases in createRepositories, including its own
        // createStore call.
        val useCases = UseCaseGroup(
            deviceRepositoryProvider.get() as DeviceRepository,
            createStore(),
            CompositeUseCase(sessionStoreProvider.get() as SessionStore, gattConnectionProvider.get() as GattConnection),
            CompositeUseCase(appLoggerProvider.get() as AppLogger, dispatcherSetProvider.get() as DispatcherSet)
        )
        val scanner = ConnectionComponents(
            BluetoothHelper.getBluetoothAdapter(app),
            deviceRepositoryProvider.get() as DeviceRepository,
            app,
            scanRepositoryProvider.get() as ReadRepository,
            isoResolverWrapperProvider.get() as IsoResolverWrapper,
            writeRepositoryProvider.get() as WriteRepository,
            cacheClearerProvider.get() as CacheClearer,
            gattConnectionProvider.get() as GattConnection
        )
        val connectionWatcher = ConnectionWatcher(gattConnectionProvider.get() as GattConnection, 1)
        // The last argument is a second createStore result, separate from the one inside useCases.
        return CaptureController(
            addressResolver,
            deviceRepository,
            connectionLauncher,
            repositories,
            handler,
            sessionStore,
            connectionRepository,
            dispatcherSet,
            taskScheduler,
            useCases,
            scanner,
            connectionWatcher,
            createStore()
        )
    }

    /**
     * Each call builds a full new object graph. createStore runs four times directly and three
     * more times through createSyncTool, and providers such as configDaoProvider and
     * gattConnectionProvider are read several times.
     */
    internal fun createRepositories(): BleDeviceInitializer {
        val configDao = configDaoProvider.get() as ConfigDao
        val serviceClient = serviceClientProvider.get() as ServiceClient
        val serviceConfigDao = configDaoProvider.get() as ConfigDao
        val recordDao = recordDaoProvider.get() as RecordDao
        val serviceUseCase = ChainedUseCase(serviceClient, serviceConfigDao, recordDao)
        val regionUseCase = CompositeUseCase(regionResolverProvider.get() as RegionResolver, deviceRepositoryProvider.get() as DeviceRepository)
        val heldConfigDao = configDaoProvider.get() as ConfigDao
        // ConfigDaoHolder is created with no arguments and its configDao is set before it is
        // grouped, so configUseCases receives it with the DAO already in place.
        val configDaoHolder = ConfigDaoHolder().apply {
            this.configDao = heldConfigDao
        }
        val configUseCases = UseCaseGroup(configDao, serviceUseCase, regionUseCase, configDaoHolder)
        val gattConnection = gattConnectionProvider.get() as GattConnection
        // Pairs gattConnection with a GetServiceCharacteristicUseCase built over another read of
        // the same provider.
        val characteristicReader = CharacteristicReader(
            gattConnection,
            GetServiceCharacteristicUseCase(gattConnectionProvider.get() as GattConnection),
            cacheClearerProvider.get() as CacheClearer,
            createStore()
        )
        val propertyUseCase = ChainedUseCase(
            propertyRepositoryProvider.get() as PropertyRepository,
            messageHubProvider.get() as MessageHub,
            isoResolverProvider.get() as IsoResolver
        )
        val propertyHandler = ConnectionHolder(
            connectionLauncherProvider.get() as ConnectionLauncher,
            isoResolverWrapperProvider.get() as IsoResolverWrapper,
            pendingPropertyRepositoryProvider.get() as PendingPropertyRepository,
            propertyRepositoryProvider.get() as PropertyRepository,
            isoResolverProvider.get() as IsoResolver
        )
        // Built the same way as useCases in createController.
        val sessionUseCases = UseCaseGroup(
            deviceRepositoryProvider.get() as DeviceRepository,
            createStore(),
            CompositeUseCase(sessionStoreProvider.get() as SessionStore, gattConnectionProvider.get() as GattConnection),
            CompositeUseCase(appLoggerProvider.get() as AppLogger, dispatcherSetProvider.get() as DispatcherSet)
        )
        // Uses the SyncCoordinator constructor that takes the service client and app.
        // firmwareCoordinator below uses a different constructor, built from checks and a
        // fallback.
        val serviceCoordinator = SyncCoordinator(
            serviceClientProvider.get() as ServiceClient,
            gattConnectionProvider.get() as GattConnection,
            deviceRepositoryProvider.get() as DeviceRepository,
            regionResolverProvider.get() as RegionResolver,
            dispatcherSetProvider.get() as DispatcherSet,
            app,
            connectionLauncherProvider.get() as ConnectionLauncher
        )
        val translationResolver = translationResolverProvider.get() as TranslationResolver
        val isoUseCase = ChainedUseCase(
            isoResolverProvider.get() as IsoResolver,
            recordDaoProvider.get() as RecordDao,
            regionResolverProvider.get() as RegionResolver
        )
        // notifyCommand and writeCommand wrap identically built ReadCharacteristicUseCase
        // instances over the scan repository. They differ only in the trailing int, 1 versus 0.
        val notifyCommand = AuthStepRunner(
            ReadCharacteristicUseCase(
                GetServiceCharacteristicUseCase(gattConnectionProvider.get() as GattConnection),
                gattConnectionProvider.get() as GattConnection,
                scanRepositoryProvider.get() as ReadRepository,
                createStore()
            ),
            1
        )
        val writeCommand = AuthStepRunner(
            ReadCharacteristicUseCase(
                GetServiceCharacteristicUseCase(gattConnectionProvider.get() as GattConnection),
                gattConnectionProvider.get() as GattConnection,
                scanRepositoryProvider.get() as ReadRepository,
                createStore()
            ),
            0
        )
        // This FirmwareCheck gets BluetoothHelper as a second argument; syncFirmwareCheck below is
        // built from a sync tool alone.
        val firmwareCheck = FirmwareCheck(createSyncTool(), BluetoothHelper)
        val commands = UseCaseGroup(notifyCommand, writeCommand, firmwareCheck, deviceRepositoryProvider.get() as DeviceRepository)
        // Assembled the same way as the ConnectionState in createController, but this is a
        // separate instance.
        val resultMapper = ResultMapper(dispatcherSetProvider.get() as DispatcherSet)
        val stateDispatchers = dispatcherSetProvider.get() as DispatcherSet
        val loadingState = FirmwareCacheClearer(
            regionResolverProvider.get() as RegionResolver,
            propertyRepositoryProvider.get() as PropertyRepository,
            translationResolverProvider.get() as TranslationResolver,
            pendingPropertyRepositoryProvider.get() as PendingPropertyRepository,
            liveGraphRepositoryProvider.get() as LiveGraphRepository,
            isoResolverProvider.get() as IsoResolver,
            isoResolverWrapperProvider.get() as IsoResolverWrapper
        )
        val messageHub = messageHubProvider.get() as MessageHub
        val messageUseCase = CompositeUseCase(messageHub, BluetoothHelper, BluetoothHelper)
        val connectionState = ConnectionState(resultMapper, stateDispatchers, loadingState, messageUseCase)
        val commandQueue = commandQueueProvider.get() as FirmwareInfoReader
        val chainConfigDao = configDaoProvider.get() as ConfigDao
        val chainConnectionLauncher = connectionLauncherProvider.get() as ConnectionLauncher
        // A service-level ChainedUseCase, built from fresh reads of the client, config and record
        // providers, which configChain nests inside another with the config DAO and launcher.
        val chainServiceUseCase = ChainedUseCase(
            serviceClientProvider.get() as ServiceClient,
            configDaoProvider.get() as ConfigDao,
            recordDaoProvider.get() as RecordDao
        )
        val configChain = ChainedUseCase(chainConfigDao, chainConnectionLauncher, chainServiceUseCase)
        // The launcher is read twice: one copy goes straight into the initializer, the other into
        // firmwareCoordinator.
        val connectionLauncher = connectionLauncherProvider.get() as ConnectionLauncher
        val firmwareConnectionLauncher = connectionLauncherProvider.get() as ConnectionLauncher
        val regionResolver = regionResolverProvider.get() as RegionResolver
        val syncFirmwareCheck = FirmwareCheck(createSyncTool())
        // The leading 4 and trailing false go into FallbackUseCase as given. The iso resolver
        // wrapper is read twice, once for the mapper and once for the composite use case.
        val isoFallback = FallbackUseCase(
            4,
            ResultMapper(isoResolverWrapperProvider.get() as IsoResolverWrapper),
            CompositeUseCase(isoResolverWrapperProvider.get() as IsoResolverWrapper, BluetoothHelper),
            false
        )
        val deviceServiceUseCase = DeviceServiceUseCase(
            deviceRepositoryProvider.get() as DeviceRepository,
            serviceClientProvider.get() as ServiceClient
        )
        val versionCheck = FirmwareVersionCheck(createSyncTool())
        val firmwareCoordinator = SyncCoordinator(
            firmwareConnectionLauncher,
            regionResolver,
            syncFirmwareCheck,
            isoFallback,
            deviceServiceUseCase,
            versionCheck,
            dispatcherSetProvider.get() as DispatcherSet
        )
        val gattOperation = GattOperation(gattConnectionProvider.get() as GattConnection)
        // Arguments are positional, so this order must stay aligned with BleDeviceInitializer's
        // parameter list.
        return BleDeviceInitializer(
            configUseCases,
            characteristicReader,
            propertyUseCase,
            propertyHandler,
            sessionUseCases,
            serviceCoordinator,
            translationResolver,
            isoUseCase,
            commands,
            connectionState,
            commandQueue,
            configChain,
            connectionLauncher,
            firmwareCoordinator,
            gattOperation
        )
    }

    /**
     * Uses a different ConnectionHandler constructor from createController. Its ConnectionState is
     * built from the device, hardware-info and gatt bindings plus app, rather than from a mapper
     * and dispatchers.
     */
    fun createHandler() = ConnectionHandler(
        connectionRepositoryProvider.get() as ConnectionRepository,
        translationResolverProvider.get() as TranslationResolver,
        ConnectionState(
            deviceRepositoryProvider.get() as DeviceRepository,
            hardwareInfoRepositoryProvider.get() as HardwareInfoRepository,
            gattConnectionProvider.get() as GattConnection,
            app
        ),
        dispatcherSetProvider.get() as DispatcherSet,
        syncTrackerProvider.get() as SyncTracker,
    )

    /**
     * Reads pendingPropertyRepositoryProvider twice, once for the use case and once for the
     * mapper. The mapper's two repositories are set before it is handed over, and createSyncTool
     * gives the use case its own writer and cache clearer.
     */
    internal fun createPropertyRepository(): PendingPropertyUseCase {
        val pendingPropertyRepository = pendingPropertyRepositoryProvider.get() as PendingPropertyRepository
        val propertyRepository = propertyRepositoryProvider.get() as PropertyRepository
        val mappedPendingPropertyRepository = pendingPropertyRepositoryProvider.get() as PendingPropertyRepository
        val propertyMapper = PropertyMapper().apply {
            this.propertyRepository = propertyRepository
            this.pendingPropertyRepository = mappedPendingPropertyRepository
        }
        return PendingPropertyUseCase(pendingPropertyRepository, propertyMapper, createSyncTool())
    }

    /**
     * Each call creates a new CharacteristicWriter over the gatt connection and write repository,
     * with a new GetServiceCharacteristicUseCase and a new createStore result.
     */
    fun createSyncTool() = CharacteristicWriter(
        GetServiceCharacteristicUseCase(gattConnectionProvider.get() as GattConnection),
        gattConnectionProvider.get() as GattConnection,
        writeRepositoryProvider.get() as WriteRepository,
        createStore()
    )
}
