/*
 * Shared NotRecording marker for TripDistance, created once at class load.
 */
package app.dashboard;

public abstract class TripDistanceHolder {
    public static final NotRecording tripDistance = new NotRecording(MetricType.TripDistance);
}
