package connection

/** Sent when the vehicle's connection is lost. */
data object DisconnectedEvent
