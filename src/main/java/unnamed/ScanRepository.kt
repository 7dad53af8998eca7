package unnamed

// The property repository ObjectFactory builds (kind 8): ConfigStateProvider casts the component's property binding to MagicBytesHolder.
class ScanRepository : MagicBytesHolder()
