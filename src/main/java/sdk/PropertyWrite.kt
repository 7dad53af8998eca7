package sdk

// The state property write path under the names SwitchTask kind 21 gives it.
typealias EnumProperty = unnamed.VehicleSource
typealias StateOption = unnamed.PropertyState
typealias PropertyWrite = unnamed.WritableProperty
internal typealias PropertyWriter = unnamed.PendingPropertyUseCase
typealias WriteSucceeded = unnamed.ActionSucceeded
typealias WriteFailed = unnamed.ActionFailed
