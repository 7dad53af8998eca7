package app.dashboard

/** A dashboard property's value, as MetricsCollector lists them. */
typealias DashboardItem = MetricValue
