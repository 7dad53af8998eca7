package unnamed

// The cache clearer (kind 0) and bond helper (kind 1) factory.
typealias TripleFactory = unnamed.ComponentFactory
