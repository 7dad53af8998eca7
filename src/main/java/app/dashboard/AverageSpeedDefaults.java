/*
 * One shared NotRecording value for AverageSpeed, created at class load.
 */
package app.dashboard;

public abstract class AverageSpeedDefaults {
    public static final NotRecording averageSpeed = new NotRecording(MetricType.AverageSpeed);
}
