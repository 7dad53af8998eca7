package app.vehiclemap

/**
 * One-shot events from MapViewModel to the vehicle map screen.
 */
sealed interface MapViewEvent

data object Connected : MapViewEvent

data object Disconnected : MapViewEvent

data object ShowConnecting : MapViewEvent

data object ShowFailed : MapViewEvent

data object ShowIdle : MapViewEvent

/** The vehicle's location is still loading, so the screen asks the vehicle for it. */
data object GetServiceCharacteristicUseCase : MapViewEvent
