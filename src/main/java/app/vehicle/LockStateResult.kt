package app.vehicle

import app.dashboard.FailureOutcome
import app.dashboard.SuccessOutcome

// The outcome of a lock-state change on the vehicle (CmController.setLockState) under the names
// CmController gives it: the first commit's app.dashboard outcomes, which the dashboard's lock click
// (observeEvents) matches on the same call.

/** The lock state was changed. */
val LockStateChanged: SuccessOutcome get() = SuccessOutcome.INSTANCE

/** The lock-state change failed. */
typealias LockStateFailure = FailureOutcome
