package app.dashboard3

import app.dashboard.MetricType

/**
 * Every change goes through copy, so each update replaces the whole value.
 */
data class DashboardSelectPropertyState(
    val properties: List<MetricType>,
    val selectedProperty: MetricType?
) {
    companion object {
        /** copy in the form the Java collectors call it: a set bit of mask keeps that field. */
        @JvmStatic
        fun copy(s: DashboardSelectPropertyState, properties: List<MetricType>?, selectedProperty: MetricType?, mask: Int): DashboardSelectPropertyState {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return DashboardSelectPropertyState(
                if (keep(0)) s.properties else properties!!,
                if (keep(1)) s.selectedProperty else selectedProperty,
            )
        }
    }
}
