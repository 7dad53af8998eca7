// Stands in for the vehicle SDK's connection holder under its shrunk name ue.ConnectionHolder: the
// parts CmSdkComponents sets on it (controller, use cases, Bluetooth status, permission checker, error state).
package ue

class ConnectionHolder {
    @JvmField var captureCallback: capture.CaptureController? = null
    @JvmField var observers: ib.ObserverRegistry? = null
    @JvmField var bluetoothStatus: unnamed.BluetoothStatusRepository? = null
    @JvmField var tagged: app.tasks.TaggedHolder? = null
    @JvmField var collections: S2.BluetoothAdapterObserver? = null
    @JvmField var connectionError: Any? = null
}
