package app.dashboard

/** A known lock state: the vehicle's target state, or else its current one. */
data class LockedState(val flag: StateFlag) : MetricState
