package app.events2;

/** A one-off effect of the forgot-password screen. */
public interface ResetOutcome {
}
