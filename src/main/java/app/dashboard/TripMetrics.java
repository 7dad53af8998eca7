/*
 * Fixed ordered list of five MetricTypes: TripDistance, TripDuration, AverageSpeed, MaxSpeed and
 * Clock, built once at class load.
 */
package app.dashboard;

import app.collections.ListUtils;
import java.util.List;

public abstract class TripMetrics {
    public static final List tripMetrics = ListUtils.listOf(new MetricType[]{
            MetricType.TripDistance, MetricType.TripDuration,
            MetricType.AverageSpeed, MetricType.MaxSpeed,
            MetricType.Clock});
}
