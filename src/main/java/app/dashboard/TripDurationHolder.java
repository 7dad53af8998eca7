/*
 * Shared NotRecording marker for TripDuration, created once at class load.
 */
package app.dashboard;

public abstract class TripDurationHolder {
    public static final NotRecording tripDuration = new NotRecording(MetricType.TripDuration);
}
