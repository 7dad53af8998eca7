package app.dashboard;

/** A lock flag, current or target (CurrentState, TargetState). */
public interface StateFlag {
}
