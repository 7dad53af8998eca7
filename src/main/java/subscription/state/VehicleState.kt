package subscription.state

/** Whether the vehicle is on or off, as the settings home's online-state check reads it. */
sealed interface VehicleState

data object VehicleStateOn : VehicleState

data object VehicleStateOff : VehicleState
