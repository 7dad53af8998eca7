package app.dashboard;

/** The assist lock state of the vehicle: UnlockedState or a LockStatus. */
public interface AssistState {
}
