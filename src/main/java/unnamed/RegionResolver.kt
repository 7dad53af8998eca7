package unnamed

// The firmware info repository the SDK component provides.
typealias RegionResolver = unnamed.FirmwareInfoRepository
