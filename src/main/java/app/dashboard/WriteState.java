package app.dashboard;

/** A write state: OnState, OffState or StoppedState. */
public interface WriteState {
}
