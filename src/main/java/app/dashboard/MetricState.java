package app.dashboard;

/** The state of a metric; Unspecified when none is known. */
public interface MetricState {
}
