package app.flow3

import app.model.BatteryVersionKey
import app.model.ControllerVersionKey
import app.model.ModelKey
import app.model.SerialNumberKey
import common.DependencyPair
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import unnamed.CmSdkComponents
import nodes.NotConnectedNode

/** What the support report says about the vehicle; a field is null while the vehicle gives none. */
data class DeviceDescription(
    val model: String?,
    val serialNumber: String?,
    val controllerVersion: String?,
    val batteryVersion: String?,
)

/**
 * The vehicle's model, serial number and controller and battery versions, read from the vehicle
 * SDK, which is this pair's [DependencyPair.second] (SupportReportBuilder's pair, built by
 * ComponentFactory from the property use case and the SDK). Emits once each property has given a
 * state, then on every change.
 */
fun DependencyPair.createUiState(): Flow<DeviceDescription> {
    val cmSdk = second as CmSdkComponents
    return combine(
        cmSdk.observeCmProperty(ModelKey.getLabel()),
        cmSdk.observeCmProperty(SerialNumberKey.getLabel()),
        cmSdk.observeCmProperty(ControllerVersionKey.getLabel()),
        cmSdk.observeCmProperty(BatteryVersionKey.getLabel()),
    ) { model, serial, controller, battery ->
        DeviceDescription(textOf(model), textOf(serial), textOf(controller), textOf(battery))
    }
}

/** A property's state as text; null when it has none (no state, or the vehicle is not connected). */
private fun textOf(state: Any?): String? =
    if (state == null || state === NotConnectedNode) null else state.toString()
