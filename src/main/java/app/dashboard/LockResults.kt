package app.dashboard

/** A lock state the vehicle reports (TaggedHolder.observeSamples): an AssistState, or null before any. */
typealias LatestSample = AssistState?

/** The lock-state change failed (CmController.setLockState's LockStateFailure). */
typealias LockFailure = FailureOutcome

/** The lock state was changed (CmController.setLockState's LockStateChanged). */
val LockSuccess: SuccessOutcome get() = SuccessOutcome.INSTANCE
