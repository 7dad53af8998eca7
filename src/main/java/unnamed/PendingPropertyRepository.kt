package unnamed

// The linked map holder the SDK component provides.
typealias PendingPropertyRepository = unnamed.LinkedMapHolder
