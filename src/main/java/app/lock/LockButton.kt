package app.lock

/** The lock button's state under the name the dashboard state uses. */
typealias LockButton = lock.LockFlags
