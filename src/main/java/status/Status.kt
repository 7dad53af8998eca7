package status

import app.dashboard.AssistState
import app.dashboard.EnabledState
import app.dashboard.LimitedState
import app.dashboard.ReadOnlyState
import app.dashboard.UnlockedState

// The lock's state under the names ComposeWidgets.kt's toFlags gives it: the dashboard's step
// (SetFourthValue) hands it an AssistState (ComposeWidgets.toFlags(assistState)).

/** The lock's state (app.dashboard.AssistState). */
typealias Status = AssistState

/** No lock (UnlockedState, "with no lock the result is always UnlockedState"): no flags. */
typealias NoStatus = UnlockedState

/** The one LockStatus that is not writable (ReadOnlyState): every flag false, isOther among them. */
typealias IdleStatus = ReadOnlyState

/** Writable, and the one whose isLocked the lock click acts on (EnabledState): isThree is its isLocked. */
typealias ActiveStatus = EnabledState

/** The other writable LockStatus (LimitedState): isOther and isDouble. */
typealias PendingStatus = LimitedState
