/*
 * Marker WriteState for a stopped state, exposed as one shared instance.
 */
package app.dashboard;

public final class StoppedState implements WriteState {
    public static final StoppedState instance = new StoppedState();
}
