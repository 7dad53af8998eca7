package unnamed

// The descriptor write repository the SDK component provides (NotificationEnabler's and ConnectionComponents' third/seventh argument).
typealias CacheClearer = unnamed.DescriptorWriteRepository
