/*
 * Marker outcome for success, exposed as one shared INSTANCE.
 */
package app.dashboard;

public final class SuccessOutcome implements Outcome {
    public static final SuccessOutcome INSTANCE = new SuccessOutcome();
}
