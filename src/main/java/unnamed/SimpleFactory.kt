package unnamed

// The per-index plain object factory.
typealias SimpleFactory = unnamed.ObjectFactory
