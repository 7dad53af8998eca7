package app.model

// A value read from the vehicle (BikeValue) under the names ActionCollector's pieces keep decoded
// values by.

typealias Measured = BikeValue
typealias PropertyValue = BikeValue
