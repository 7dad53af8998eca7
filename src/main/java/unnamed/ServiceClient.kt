package unnamed

// The firmware API the SDK component provides (ClientProvider id 5).
typealias ServiceClient = unnamed.FirmwareApi
