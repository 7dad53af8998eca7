/*
 * Turns arrays of dashboard items, bike values or constraints into single emissions on one shared
 * untyped collector. Each call emits exactly one value, so collectors must check its type.
 */
package app.dashboard

import app.auth.ui.toModel
import app.model.BikeValue
import constraints.Constraint
import constraints.ConstraintDefaults
import kotlinx.coroutines.flow.FlowCollector

class MetricsCollector(private val scope: FlowCollector<Any>) {
    suspend fun emitAll(dashboardItems: Array<out DashboardItem>) {
        // The array is copied into a List before it is emitted.
        scope.emit(dashboardItems.toList())
    }

    suspend fun emitModels(values: Array<out BikeValue?>) {
        // Nulls are dropped before conversion, so an all-null or empty array emits an empty list.
        val models = values.mapNotNull { it?.let { value -> toModel(value) } }
        scope.emit(models)
    }

    suspend fun emitConstraint(items: Array<out Constraint>) {
        // Example: [default, A, B] emits A; an empty or all-default array emits the default.
        val selected = items.firstOrNull { it != ConstraintDefaults.default }
            ?: ConstraintDefaults.default
        scope.emit(selected)
    }
}
