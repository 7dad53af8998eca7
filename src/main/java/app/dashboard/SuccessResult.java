/*
 * Marker ResultState for success, exposed as one shared INSTANCE.
 */
package app.dashboard;

public final class SuccessResult implements ResultState {
    public static final SuccessResult INSTANCE = new SuccessResult();
}
