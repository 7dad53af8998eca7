package app.dashboard

/** A lights state change (OnState, OffState or StoppedState) under the name the dashboard reduces. */
typealias StateChange = WriteState
