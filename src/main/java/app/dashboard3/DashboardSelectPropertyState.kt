package app.dashboard3

import app.dashboard.MetricType

/**
 * Every change goes through copy, so each update replaces the whole value.
 */
data class DashboardSelectPropertyState(
    val properties: List<MetricType>,
    val selectedProperty: MetricType?
) {
}
