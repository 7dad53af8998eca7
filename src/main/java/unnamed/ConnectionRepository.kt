package unnamed

// The connecting flag the SDK component provides (ConnectionCacheClearer's second argument).
typealias ConnectionRepository = unnamed.ConnectingFlag
