package app.dashboard;

/**
 * MetricValue subtype adding no members; reading classes here implement it.
 */
public interface TelemetryValue extends MetricValue {}
