package firmware

// The firmware update use case under the name the view model factory builds it by.
typealias FirmwareApiRepository = firmware.domain.ObserveUpdateUseCase
