package app.dashboard2

import app.dashboard.AssistLevel
import app.dashboard.BatteryLevel
import app.dashboard.Speed
import app.dashboard.StateChange
import app.dashboard.FlowSwitch
import app.flow2.ActionCollector
import app.map.route.RouteStepCoroutine
import app.settings2.Typed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import unnamed.CmSdkComponents

/**
 * The connected dashboard's sources as the view model graph hands them on (ComponentFactory kind
 * 113). The speed and the battery level come from the app's own forms over the vehicle SDK
 * (app.collections.TaggedHolder's speed form, SwitchTask's battery status); the recording flag from
 * the work manager; the assist level and the lights state from their vehicle properties through the
 * app's mappers (RouteStepCoroutine label 7; FlowSwitch cases 0 and 1). A reading: no file shows a
 * source of the dashboard's custom setting or property list in the dashboard's own types, so those
 * sources emit nothing and the dashboard stays uninitialized until one is found.
 */
class DashboardSources(@JvmField val cmSdk: CmSdkComponents) {

    /** The speed form's values: a speed in the user's unit, or null. */
    fun speeds(speedForm: Flow<Any?>): Flow<Speed?> = speedForm.map { it as Speed? }

    /** The battery status form's values: a Device or Tracker, or null. */
    fun batteryLevels(batteryStatus: Flow<Any?>): Flow<BatteryLevel?> = batteryStatus.map { it as BatteryLevel? }

    /**
     * The assist level (ActionCollector kind 13) with its maximum (kind 14), as RouteStepCoroutine
     * label 7 joins them; the properties by AssistLevelKey's and MaxAssistLevelKey's labels.
     */
    fun assistLevels(): Flow<AssistLevel?> = combine(
        flow<Any?> { cmSdk.observeCmProperty("assist_level").collect(ActionCollector(this, 13)) },
        flow<Any?> { cmSdk.observeCmProperty("max_assist_level").collect(ActionCollector(this, 14)) },
        RouteStepCoroutine(7),
    ).map { it as AssistLevel? }

    fun customSettings(): Flow<Typed?> = emptyFlow()

    fun properties(): Flow<List<Any>> = emptyFlow()

    /** The "lights" property (LightsController's) read as Lights (FlowSwitch case 0), then as On, Off or Stopped (case 1). */
    fun lightsStates(): Flow<StateChange> =
        FlowSwitch(FlowSwitch(cmSdk.observeCmProperty("lights"), 0), 1).map { it as StateChange }
}
