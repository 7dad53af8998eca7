package sync

/** The scanned modules' store under the name unnamed.saveProperties takes it by. */
typealias PropertySynchronizer = core.ObserverRegistry
