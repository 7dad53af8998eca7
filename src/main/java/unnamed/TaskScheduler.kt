package unnamed

// The bond helper the SDK component provides.
typealias TaskScheduler = unnamed.EnsureBond
