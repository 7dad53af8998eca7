package app.dashboard

import app.vehicle.LockStateChanged
import app.vehicle.LockStateFailure

/** A lock state the vehicle reports (TaggedHolder.observeSamples): an AssistState, or null before any. */
typealias LatestSample = AssistState?

/** The lock-state change failed (CmController.setLockState's LockStateFailure). */
typealias LockFailure = LockStateFailure

/** The lock state was changed (CmController.setLockState's LockStateChanged). */
typealias LockSuccess = LockStateChanged
