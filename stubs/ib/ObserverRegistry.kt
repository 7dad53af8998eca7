// Stands in for the vehicle SDK's merged holder under its shrunk name ib.ObserverRegistry: the parts
// each of the SDK component's use cases is built from (connection data, connect, DFU starter).
package ib

class ObserverRegistry {
    @JvmField val kind: Int
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?

    /** Kind 0: the connection data use case (device repository, store, two use cases). */
    constructor(deviceRepository: unnamed.DeviceRepository, store: unnamed.ConnectionCacheClearer, sessionUseCase: app.tasks.SwitchTask, loggerUseCase: app.tasks.SwitchTask) {
        kind = 0
        first = deviceRepository
        second = store
        third = sessionUseCase
        fourth = loggerUseCase
    }

    /** Kind 1: the connect use case (adapter, adapter observer, connecting flag, application). */
    constructor(adapter: android.bluetooth.BluetoothAdapter?, adapterObserver: S2.BluetoothAdapterObserver, connecting: unnamed.ConnectingFlag, app: com.valberex.app.App) {
        kind = 1
        first = adapter
        second = adapterObserver
        third = connecting
        fourth = app
    }

    /** Kind 2: the DFU starter (application, connected device, progress dispatcher, context holder). */
    constructor(app: com.valberex.app.App, gattConnection: unnamed.GattConnection, dispatcher: app.handlers.DispatchHandler, contextHolder: unnamed.AppContextHolder) {
        kind = 2
        first = app
        second = gattConnection
        third = dispatcher
        fourth = contextHolder
    }

    /** The DFU starter's application. */
    val app: Any? get() = first

    /** The DFU starter's connected-device repository. */
    val devices: Any? get() = second

    /** The DFU starter's progress dispatcher. */
    val progress: Any? get() = third
}
