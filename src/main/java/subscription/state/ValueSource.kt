package subscription.state

/** Whether one subscription feature is available. */
sealed interface ValueSource

/** The same availability under the name the vehicle's readers give it. */
typealias VehicleState = ValueSource

/** The vehicle is on. */
data object VehicleStateOn : ValueSource

/** The vehicle is not on but can be reached: off or in standby. */
sealed interface VehicleStateSupported : ValueSource

data object VehicleStateOff : VehicleStateSupported

data object VehicleStateStandby : VehicleStateSupported
