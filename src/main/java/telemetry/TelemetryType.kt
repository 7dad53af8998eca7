package telemetry

/** The dashboard's telemetry properties, as ScreenRenderer names them. */
typealias TelemetryType = app.dashboard.MetricType
