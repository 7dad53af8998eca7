/*
 * Routes an untyped UI event to the view model chosen by a numeric id, casting both the receiver
 * and the event to the types that id expects. Most ids just call the view model's own event
 * method. Ids 7 and 10 and the fallback branch handle the event inline, either editing the home
 * state or launching work in the view model's scope. The id and receiver are fixed at
 * construction, so each instance serves one screen.
 */
package app.ui.theme

import androidx.lifecycle.viewModelScope
import app.home.ConfirmRequested
import app.home.ConfirmationChecker
import app.home.BrandChanged
import app.home.ColorChanged
import app.home.EventSender
import app.home.FrameNumberChanged
import app.home.HomeViewModel
import app.home.ImageSelected
import app.home.ImageUploader
import app.home.LoadRequested
import app.home.ModelChanged
import app.home.NameChanged
import app.home.SettingsEvent
import app.home.StateUpdater
import app.home.SubmitRequested
import app.myaccount.MyAccountEvent
import app.myaccount.MyAccountViewModel
import app.navigation.coroutines.VehicleSettingsEvent
import app.navigation.coroutines.VehicleSettingsViewModel
import vehicle.user.VehicleUserDetailViewModel
import vehicle.user.RouteEvent as VehicleUserEvent
import velvoria.ActivateLater
import velvoria.ActivateLaterLambda
import velvoria.SendTimestamp
import velvoria.SendTimestampLambda
import velvoria.SubscriptionEvent
import velvoria.SubscriptionViewModel
import q6.LoginEvent
import q6.LoginViewModel
import app.screen.RefreshLambda
import app.screen.RefreshRequested
import app.screen.ScreenEvent
import app.screen.ScreenViewModel
import app.screen.SkipLambda
import app.screen.SkipRequested
import app.logging.LoggerHolder
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Implements (Any?) -> Unit so it can be passed wherever a plain event callback is expected.
 */
class EventDispatcher(private val dispatchId: Int, private val receiver: Any) : (Any?) -> Unit {

    override fun invoke(evt: Any?) {
        // A receiver or event that does not match its id makes the cast throw. A null event also
        // fails every cast here, since none of them targets a nullable type.
        when (dispatchId) {
            0 -> (receiver as InviteVehicleViewModel).handleEvent(evt as InviteEvent)
            // Three ids share the account handler, so any of them gives the same behaviour.
            1, 2, 3 -> (receiver as MyAccountViewModel).onEvent(evt as MyAccountEvent)
            4 -> (receiver as LoginViewModel).onEvent(evt as LoginEvent)
            5, 6 -> (receiver as VehicleSettingsViewModel).onEvent(evt as VehicleSettingsEvent)
            7 -> {
                val event = evt as SettingsEvent
                val vm = receiver as HomeViewModel
                // The read-only state is cast to its mutable type so that the field edits below
                // write straight into the view model's state.
                @Suppress("UNCHECKED_CAST") val state = vm.uiState as kotlinx.coroutines.flow.MutableStateFlow<app.home.VehiclePassportState>
                when (event) {
                    // Loading, confirming, submitting and image upload run as coroutines in the
                    // view model's scope, so invoke returns before they finish.
                    LoadRequested -> vm.viewModelScope.launch { StateUpdater(vm).invoke(this) }
                    is NameChanged -> {
                        val nameVal = event.value
                        // update applies the copy atomically, so concurrent edits to other fields
                        // are not lost. The same pattern holds for each field change below.
                        state.update { s -> s.copy(vehicleName = nameVal) }
                    }
                    is ModelChanged -> {
                        val modelVal = event.value
                        state.update { s -> s.copy(vehicleModel = modelVal) }
                    }
                    is BrandChanged -> {
                        val brandVal = event.value
                        state.update { s -> s.copy(vehicleBrand = brandVal) }
                    }
                    is ColorChanged -> {
                        val colorVal = event.value
                        state.update { s -> s.copy(vehicleColor = colorVal) }
                    }
                    is FrameNumberChanged -> {
                        val frameVal = event.value
                        state.update { s -> s.copy(vehicleFrameNumber = frameVal) }
                    }
                    ConfirmRequested -> vm.viewModelScope.launch { ConfirmationChecker(vm).invoke() }
                    SubmitRequested -> vm.viewModelScope.launch { EventSender(vm).invoke(this) }
                    is ImageSelected -> vm.viewModelScope.launch { ImageUploader(vm, event.value).invoke(this) }
                }
            }
            8, 9 -> (receiver as VehicleUserDetailViewModel).handleEvent(evt as VehicleUserEvent)
            10 -> {
                val event = evt as SubscriptionEvent
                val vm = receiver as SubscriptionViewModel
                // Every subscription event is logged through logError before dispatch.
                LoggerHolder.logger.logError(event.toString())
                when (event) {
                    ActivateLater -> vm.viewModelScope.launch { ActivateLaterLambda(vm)() }
                    SendTimestamp -> vm.viewModelScope.launch { SendTimestampLambda(vm)() }
                }
            }
            else -> {
                // Any id other than 0 to 10 lands here and is treated as a screen event.
                val event = evt as ScreenEvent
                val vm = receiver as ScreenViewModel
                LoggerHolder.logger.logError(event.toString())
                when (event) {
                    RefreshRequested -> vm.viewModelScope.launch { RefreshLambda(vm) }
                    SkipRequested -> vm.viewModelScope.launch { SkipLambda(vm) }
                }
            }
        }
    }
}
