package sdk

// The GATT connection under the name SwitchTask's scope form (kind 17) gives it.
typealias GattRepository = unnamed.GattConnection
