package app.ride

import app.dashboard.AssistState
import kotlinx.coroutines.flow.Flow

/** Observes the lock state of the vehicle during a ride (UnlockedState or a LockStatus). */
interface InrideRideObserver {
    operator fun invoke(): Flow<AssistState>
}
