// Stands in for the vehicle SDK's Bluetooth permission checker under its shrunk name S2.BluetoothAdapterObserver:
// the merged app.collections.TaggedHolder's (context, Bluetooth status repository, adapter) kind, which holds checkBluetoothPermissions.
package S2

typealias BluetoothAdapterObserver = app.collections.TaggedHolder
