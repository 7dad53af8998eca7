package sdk

// The device repository (its connection data) under the name SwitchTask kind 25 gives it: the SDK component
// passes deviceRepositoryProvider there, beside the region resolver (FirmwareInfoRepository).
typealias ConnectionRepository = unnamed.DeviceRepository
