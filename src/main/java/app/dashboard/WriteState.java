package app.dashboard;

/** A write state: OnState, OffState or StoppedState. */
public sealed interface WriteState permits OnState, OffState, StoppedState {
}
