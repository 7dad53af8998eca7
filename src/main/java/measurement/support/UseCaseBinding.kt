package measurement.support

import app.core.ConnectionMonitor

/**
 * One of the SDK's observe use cases: a repository (the firmware info or the update status) read
 * together with the state handler's link status.
 */
class UseCaseBinding<R>(@JvmField val repository: R, @JvmField val stateHandler: ConnectionMonitor)
