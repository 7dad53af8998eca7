/*
 * Shared NotRecording marker for MaxSpeed, created once at class load.
 */
package app.dashboard;

public abstract class MaxSpeedHolder {
    public static final NotRecording maxSpeed = new NotRecording(MetricType.MaxSpeed);
}
