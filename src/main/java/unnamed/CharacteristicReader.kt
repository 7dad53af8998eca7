package unnamed

// The notification enabler the SDK component builds in createRepositories (ConnectionComponents' argument shape).
typealias CharacteristicReader = unnamed.NotificationEnabler
