package app.model

// The key registry (Labeled.REGISTRY) under the names the property-read pieces pass it by.

typealias Control1Key = ItemRegistry
typealias ParameterKey = ItemRegistry
typealias PropertyKey = ItemRegistry
