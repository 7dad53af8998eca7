package app.dashboard2

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.dashboard.AssistLevel
import app.dashboard.BatteryLevel
import app.dashboard.ClockTickerJob
import app.dashboard.DashboardItem
import app.dashboard.MetricType
import app.dashboard.MetricsCollector
import app.dashboard.NotRecording
import app.dashboard.Speed
import app.dashboard.SpeedMetricComputation
import app.dashboard.StateChange
import app.dashboard.FlowSwitch
import app.flow2.ActionCollector
import app.dashboard3.observeProperties
import app.map.route.MapRouteLambda
import app.pairing.CmController
import app.map.route.RouteStepCoroutine
import app.settings2.Typed
import app.support.UserUnitSystem
import app.trip.cache.TripDetailsEntity
import app.ui10.ScreenRenderer
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import unnamed.CmSdkComponents

/**
 * The connected dashboard's sources as the view model graph hands them on (ComponentFactory kind
 * 113). The speed and the battery level come from the app's own forms over the vehicle SDK
 * (app.collections.TaggedHolder's speed form, SwitchTask's battery status); the recording flag from
 * the work manager; the assist level and the lights state from their vehicle properties through the
 * app's mappers (RouteStepCoroutine label 7; FlowSwitch cases 0 and 1); the property list from the
 * four slots' metrics (see [properties]). No file shows which vehicle setting the custom slot shows,
 * so [customSettings] gives none.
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

    /** A reading: no file shows which setting the dashboard shows, so none (the custom slot stays hidden). */
    fun customSettings(): Flow<Typed?> = flowOf(null)

    /**
     * The four dashboard slots' values, as MetricsCollector.emitAll lists them: the slots' stored
     * names (ActionCollector kind 6, over [slots]), each made a MetricType (kind 16), each type's
     * value from its maker (see [values]). No file shows what an unset slot shows: a slot never
     * stored takes, as a default (nothing is written), the slot picker's metric at its index
     * (observeProperties, the module's offered properties with the trip metrics, in MetricType's
     * order). A stored name no metric has is left out of the list. Each value is kept
     * with its slot's index (an IndexedValue), as the slot's picker takes that index.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    fun properties(
        slots: DataStore<Preferences>,
        units: Flow<UserUnitSystem>,
        tripDetails: Flow<TripDetailsEntity?>,
        recording: Flow<Boolean>,
    ): Flow<List<Any>> =
        flow<Any?> { slots.data.collect(ActionCollector(this, 6)) }
            .combine(CmController(cmSdk).observeProperties()) { names, offered ->
                // A guess: a slot never stored shows the picker's metric at its index, in the picker's order.
                (names as List<String?>).mapIndexed { slot, name -> if (name == null) offered.getOrNull(slot) else metricType(name) }
            }
            .distinctUntilChanged()
            .flatMapLatest { types ->
                val shown = types.withIndex().filter { it.value != null }
                if (shown.isEmpty()) flowOf(emptyList<Any>())
                else combineTransform<DashboardItem, Any>(shown.map { values(it.value!!, units, tripDetails, recording) }) { items ->
                    MetricsCollector(this).emitAll(items)
                }.map { (it as List<Any>).zip(shown) { item, slot -> IndexedValue(slot.index, item) } }
            }

    /** A slot's stored name as ActionCollector kind 16 reads it: its MetricType, or null. */
    private suspend fun metricType(name: String?): MetricType? {
        var type: MetricType? = null
        ActionCollector(FlowCollector { type = it as MetricType? }, 16).emit(name)
        return type
    }

    /**
     * One metric's values: the clock (ClockTickerJob); the trip's duration (MapRouteLambda mode 2),
     * average and maximum speed and distance (SpeedMetricComputation), from the unsaved trip and the
     * recording flag; any other metric is the vehicle property its key names (ScreenRenderer's
     * Divider), read as a vehicle value (ActionCollector kind 3) and shown in the user's units
     * (RouteStepCoroutine label 8); while the vehicle gives none, the metric's placeholder
     * (NotRecording, which the dashboard draws as a value not known).
     */
    private fun values(
        type: MetricType,
        units: Flow<UserUnitSystem>,
        tripDetails: Flow<TripDetailsEntity?>,
        recording: Flow<Boolean>,
    ): Flow<DashboardItem> = when (type) {
        MetricType.Clock -> flow<DashboardItem> { ClockTickerJob(this).run() }
        MetricType.TripDuration -> combine(tripDetails, recording) { trip, isRecording ->
            suspendCoroutineUninterceptedOrReturn<Any?> { MapRouteLambda(3, null, 2).invoke(trip, isRecording, it) } as DashboardItem
        }
        MetricType.AverageSpeed -> combine(units, tripDetails, recording) { settings, trip, isRecording ->
            SpeedMetricComputation()(settings, trip, isRecording) as DashboardItem
        }
        MetricType.MaxSpeed -> combine(units, tripDetails, recording) { settings, trip, isRecording ->
            SpeedMetricComputation().maxSpeed(settings, trip, isRecording) as DashboardItem
        }
        MetricType.TripDistance -> combine(units, tripDetails, recording) { settings, trip, isRecording ->
            SpeedMetricComputation().tripDistance(settings, trip, isRecording) as DashboardItem
        }
        else -> combine(
            units,
            flow<Any?> { cmSdk.observeCmProperty(with(ScreenRenderer) { type.Divider() }).collect(ActionCollector(this, 3)) },
            RouteStepCoroutine(8),
        ).map { it as DashboardItem? ?: NotRecording(type) }
    }

    /** The "lights" property (LightsController's) read as Lights (FlowSwitch case 0), then as On, Off or Stopped (case 1). */
    fun lightsStates(): Flow<StateChange> =
        FlowSwitch(FlowSwitch(cmSdk.observeCmProperty("lights"), 0), 1).map { it as StateChange }
}
