package app.validation

/** Why the vehicle details were refused: invalid fields or a network error. */
sealed interface DeviceInfo
