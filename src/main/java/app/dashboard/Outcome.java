package app.dashboard;

/** The outcome of a dashboard operation: SuccessOutcome or FailureOutcome. */
public interface Outcome {
}
