/*
 * Combines the settings flows and, on every combined emission, dispatches each value's first
 * element.
 */
package app.navigation.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

suspend fun CoroutineScope.CancelJobsLambda(holder: VehicleSettingsViewModel) {
    // A value that is not a Triple dispatches null.
    combine(holder.settingsFlows) { values ->
        values.forEach { triple -> holder.dispatchEvent((triple as? Triple<*, *, *>)?.first) }
    }.collect()
}
