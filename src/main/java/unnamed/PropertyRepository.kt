package unnamed

// The magic bytes holder the SDK component provides (FirmwareCacheClearer's second argument, as ConfigStateProvider casts it).
typealias PropertyRepository = unnamed.MagicBytesHolder
