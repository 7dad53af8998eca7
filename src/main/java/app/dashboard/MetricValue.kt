package app.dashboard

/** A metric reading that reports which MetricType it carries. */
interface MetricValue {
    val type: MetricType
}
