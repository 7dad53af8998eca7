package sync

/**
 * A merged coordinator, in the forms its builders use: the SDK's service sync (AppComponent's
 * serviceCoordinator), the SDK's firmware sync (firmwareCoordinator) and the app's vehicle sync
 * that runs on every connection-state change (CmConnectionObserver) and after a ride's state
 * refresh. [kind] tells them apart; the parts are kept in order.
 */
class SyncCoordinator {
    @JvmField val kind: Int
    @JvmField val parts: List<Any?>

    /** Kind 0: the SDK's service sync. */
    constructor(
        serviceClient: unnamed.ServiceClient,
        gattConnection: unnamed.GattConnection,
        deviceRepository: unnamed.DeviceRepository,
        regionResolver: unnamed.RegionResolver,
        dispatcherSet: unnamed.DispatcherSet,
        app: com.valberex.app.App,
        connectionLauncher: unnamed.ConnectionLauncher,
    ) {
        kind = 0
        parts = listOf(serviceClient, gattConnection, deviceRepository, regionResolver, dispatcherSet, app, connectionLauncher)
    }

    /** Kind 1: the SDK's firmware sync. */
    constructor(
        connectionLauncher: unnamed.ConnectionLauncher,
        regionResolver: unnamed.RegionResolver,
        firmwareCheck: unnamed.FirmwareCheck,
        fallback: usecase.FallbackUseCase,
        deviceServiceUseCase: usecase.DeviceServiceUseCase,
        versionCheck: unnamed.FirmwareVersionCheck,
        dispatcherSet: unnamed.DispatcherSet,
    ) {
        kind = 1
        parts = listOf(connectionLauncher, regionResolver, firmwareCheck, fallback, deviceServiceUseCase, versionCheck, dispatcherSet)
    }

    /** Kind 2: the app's vehicle sync (vehicle API, the vehicle DAO dependency, user DAO, vehicle DAO). */
    constructor(vehicleApi: Any?, vehicleDependency: Any?, userDao: Any?, vehicleDao: Any?) {
        kind = 2
        parts = listOf(vehicleApi, vehicleDependency, userDao, vehicleDao)
    }

    /** The connection scope the service sync (kind 0) launches its work in: its connection launcher. */
    fun getScopeRepository(): unnamed.ConnectionLauncher {
        check(kind == 0) { "scope repository of sync kind $kind" }
        return parts[6] as unnamed.ConnectionLauncher
    }

    /** The connection scope the firmware sync (kind 1) launches its work in: its connection launcher. */
    fun getHolder(): unnamed.ConnectionLauncher {
        check(kind == 1) { "scope holder of sync kind $kind" }
        return parts[0] as unnamed.ConnectionLauncher
    }

    /**
     * Runs the sync. No file gives the vehicle sync's server call, so this finishes at once; the
     * callers only wait for it to finish.
     */
    suspend fun sync() {
    }
}
