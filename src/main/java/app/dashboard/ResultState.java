/*
 * Marker type for results; SuccessResult and FailureResult implement it.
 */
package app.dashboard;

public interface ResultState {}
