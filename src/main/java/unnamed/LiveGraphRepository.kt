package unnamed

// The connection flag the SDK component provides.
typealias LiveGraphRepository = unnamed.ConnectionFlag
