package devicespeed

/** The vehicle's speed readings as the app's speed (kind 3 of the property read flows). */
typealias SpeedFlow = vehicle.PropertyFlowMapper
