package unnamed

// The job registry the SDK component provides.
typealias IsoResolverWrapper = unnamed.JobRegistry
