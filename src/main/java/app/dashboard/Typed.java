/*
 * Metric value that reports which MetricType it belongs to.
 */
package app.dashboard;

public interface Typed extends MetricValue {
    MetricType getType();
}
