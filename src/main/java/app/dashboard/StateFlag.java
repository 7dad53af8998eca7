package app.dashboard;

/** A lock flag, current or target (CurrentState, TargetState). */
public sealed interface StateFlag permits CurrentState, TargetState {
}
