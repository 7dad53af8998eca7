/*
 * Holds the vehicle settings screen's state and effects. On creation it wraps seven properties
 * observed through observeUseCase.cmSdk, and the user session's vehicle flow, in RouteSample
 * pipelines kept in settingsFlows. UI events enter through onEvent. Most events launch a coroutine
 * in viewModelScope that hands this view model to a helper, while dismissing the unpair
 * confirmation edits state directly. Effects leave through a channel that is read as eventFlow.
 */
package app.navigation.coroutines

import Wf.l0_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.core2.RouteSample
import app.dashboard.FlowSwitch
import app.units.ObservePropertyUseCase
import app.model.Vehicle
import app.route.ui.ComposeHelpers
import app.subscription.FlowCombine
import app.subscription.SampleTransform
import app.subscription.SubscriptionRepository
import app.ui.util.createChannel
import app.user.UserSession
import app.vehicle.invite.GetPelroRenUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class VehicleSettingsViewModel(
    userSession: UserSession,
    val vehicleRepository: SubscriptionRepository,
    observeUseCase: ObservePropertyUseCase,
    /** The vehicle's users as the backend lists them, for unpair's transfer rule (UpdateStateLambda). */
    val getPelroRen: GetPelroRenUseCase,
) : ViewModel() {

    /**
     * Starts null, so any reader must handle a missing vehicle.
     */
    var vehicleConfig: Vehicle? = null
    /**
     * Initial state has no image or name and an empty settings list, and every flag is false,
     * including isInitialized.
     */
    val mutableState = MutableStateFlow(
        SettingsVehicleState(
            null, null, false, emptyList(), false, false, false, false
        )
    )
    /**
     * This is the same MutableStateFlow object, not a read-only view, so anyone holding state can
     * also write it.
     */
    val state = mutableState
    val events = createChannel<SettingsEffect>()
    /**
     * receiveAsFlow delivers each effect to only one collector, even when several collect
     * eventFlow.
     */
    val eventFlow = events.receiveAsFlow()

    /**
     * Assigned once in init: the property pipeline first, then the session vehicle pipeline.
     */
    val settingsFlows: List<RouteSample<*>>

    init {
        val cmSdk = observeUseCase.cmSdk

        // Each observed property is wrapped in a FlowSwitch with its own integer tag and then
        // passed through l0_2.o.
        val p1 = l0_2.o(FlowSwitch(cmSdk.observeCmProperty("assist_thrustfactor_1"), 15))
        val p2 = l0_2.o(FlowSwitch(cmSdk.observeCmProperty("assist_thrustfactor_2"), 16))
        val p3 = l0_2.o(FlowSwitch(cmSdk.observeCmProperty("assist_thrustfactor_3"), 17))
        val p4 = l0_2.o(FlowSwitch(cmSdk.observeCmProperty("assist_thrustfactor_4"), 18))
        val p5 = l0_2.o(FlowSwitch(cmSdk.observeCmProperty("ride_mode"), 19))
        val p6 = l0_2.o(FlowSwitch(cmSdk.observeCmProperty("gear_threshold"), 20))
        val p7 = l0_2.o(FlowSwitch(cmSdk.observeCmProperty("odo_threshold"), 21))

        // The seven wrapped property flows go into one FlowCombine.
        val combined = FlowCombine(arrayOf(p1, p2, p3, p4, p5, p6, p7), 0)
        // The combined flow is wrapped twice: first with SampleTransform, then with
        // VehicleStateLambda, which receives this view model.
        val vehicleFlow = RouteSample(
            RouteSample(combined, SampleTransform(2, null), 2),
            VehicleStateLambda(this, null),
            2
        )
        // The session's vehicle flow is wrapped with SettingsStateLambda, which also receives this
        // view model.
        val settingsFlow = RouteSample(userSession.vehicleFlow(), SettingsStateLambda(this, null), 2)
        settingsFlows = listOf(vehicleFlow, settingsFlow)

        viewModelScope.launch {
            CancelJobsLambda(this@VehicleSettingsViewModel)
        }
    }

    fun onEvent(event: VehicleSettingsEvent) {
        Timber.d(event.toString())
        // Every branch except DismissUnpairConfirm launches in viewModelScope, so onEvent returns
        // at once and that work is cancelled when the view model is cleared.
        when (event) {
            is ItemClicked -> viewModelScope.launch {
                DispatchEventLambda(event.item, this@VehicleSettingsViewModel)
            }
            EmitResultRequest -> viewModelScope.launch {
                EmitResultLambda(this@VehicleSettingsViewModel)
            }
            DismissUnpairConfirm -> {
                // Retries until no other writer changed the state between the read and
                // compareAndSet, so the other fields' concurrent updates are not lost.
                while (true) {
                    val current = mutableState.value
                    if (mutableState.compareAndSet(current, current.copy(isUnpairConfirmVisible = false))) break
                }
            }
            // Logs the VEHICLE_SETTINGS analytics event first, then sends RouteEvent on the effect
            // channel.
            ReloadSettingsRequest -> viewModelScope.launch {
                ComposeHelpers.logAnalyticsEvent(AnalyticsEvent.VEHICLE_SETTINGS)
                events.send(RouteEvent)
            }
            EmitStateRequest -> viewModelScope.launch {
                EmitStateLambda(this@VehicleSettingsViewModel)
            }
            RefreshRoutesRequest -> viewModelScope.launch {
                RefreshRoutesLambda(this@VehicleSettingsViewModel)
            }
            UpdateStateRequest -> viewModelScope.launch {
                UpdateStateLambda(this@VehicleSettingsViewModel)
            }
        }
    }
}
