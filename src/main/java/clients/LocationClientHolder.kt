package clients

/** The location client LocationUpdates and LocationCollector read (a FusedLocationProviderClient). */
class LocationClientHolder(val value: Any?)
