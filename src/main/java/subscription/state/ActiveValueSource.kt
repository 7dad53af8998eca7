package subscription.state

/** A feature that is on (available) under the current subscription, as the support list names it. */
typealias ActiveValueSource = VehicleStateOn

/** The theft report's view of a subscription status: [source] is its feature's availability. */
class CurrentFeature(val source: ValueSource)
