package app.dashboard;

/** A metric reading that reports which MetricType it carries. */
public interface MetricValue extends Typed {
}
