package app.dashboard3

import app.dashboard.MetricType
import app.dashboard.TripMetrics
import app.pairing.CmController
import app.ui10.ScreenRenderer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The properties a dashboard slot can be set to: those of the connected module that the app knows
 * (by their telemetry key), with the trip metrics, in MetricType's order and each once (as the
 * dashboard's property collectors in app.flow2.ActionCollector combine them).
 */
internal fun CmController.observeProperties(): Flow<List<MetricType>> =
    observeAvailableProperties().map { properties ->
        val known = properties.mapNotNull { property -> with(ScreenRenderer) { property.identifier.toTelemetryType() } }
        val combined: List<Any?> = known + TripMetrics.tripMetrics
        MetricType.entries.filter { type -> combined.contains(type) }
    }
