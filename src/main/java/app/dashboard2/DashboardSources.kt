package app.dashboard2

import app.dashboard.AssistLevel
import app.dashboard.BatteryLevel
import app.dashboard.Speed
import app.dashboard.StateChange
import app.settings2.Typed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import unnamed.CmSdkComponents

/**
 * The connected dashboard's sources as the view model graph hands them on (ComponentFactory kind
 * 113). The speed and the battery level come from the app's own forms over the vehicle SDK
 * (app.collections.TaggedHolder's speed form, SwitchTask's battery status); the recording flag from
 * the work manager. A reading: no file shows a source of the dashboard's assist level, custom
 * setting, property list or lights state in the dashboard's own types, so those sources emit
 * nothing and the dashboard stays uninitialized until one is found.
 */
class DashboardSources(@JvmField val cmSdk: CmSdkComponents) {

    /** The speed form's values: a speed in the user's unit, or null. */
    fun speeds(speedForm: Flow<Any?>): Flow<Speed?> = speedForm.map { it as Speed? }

    /** The battery status form's values: a Device or Tracker, or null. */
    fun batteryLevels(batteryStatus: Flow<Any?>): Flow<BatteryLevel?> = batteryStatus.map { it as BatteryLevel? }

    fun assistLevels(): Flow<AssistLevel?> = emptyFlow()

    fun customSettings(): Flow<Typed?> = emptyFlow()

    fun properties(): Flow<List<Any>> = emptyFlow()

    fun lightsStates(): Flow<StateChange> = emptyFlow()
}
