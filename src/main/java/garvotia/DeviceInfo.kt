package garvotia

/** Go to the vehicle details form (the first step of the theft report). */
data object DeviceInfo : GarvoTiaStep
