/*
 * Reads the UserDetail route from the saved state and observes that user through the use case. It
 * shows the user's full name in uiState. handleEvent turns each RouteEvent into a state change, a
 * one-shot event on eventFlow, or both.
 */
package vehicle.user

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import app.vehicle.invite.InviteVehicleUserUseCase

import app.analytics.AnalyticsEvent

import app.tracking.logAnalyticsEvent

import com.valberex.core.vehicle_settings.presentation.VehicleSettingsRoute

import wb.AppLogger

class VehicleUserDetailViewModel(
    private val observeVehicleUserUseCase: InviteVehicleUserUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The default capacity is rendezvous, so send suspends until a collector of eventFlow
     * receives. receiveAsFlow gives each event to one collector only and never replays it.
     */
    private val eventChannel = Channel<VehicleUserEvent>()
    val eventFlow = eventChannel.receiveAsFlow()

    internal val uiState = MutableStateFlow(
        VehicleUserDetailState(
            userName = "",
            isRemoveConfirmVisible = false,
        )
    )

    val uiStateFlow: StateFlow<VehicleUserDetailState> = uiState

    /**
     * This must be declared before init, because initializers run in declaration order and init
     * reads userDetail.id.
     */
    private val userDetail: VehicleSettingsRoute.UserDetail =
        savedStateHandle.toRoute<VehicleSettingsRoute.UserDetail>()

    init {
        val userId = userDetail.id
        viewModelScope.launch {
            observeVehicleUserUseCase.userDetail(userId).collect {
                // Joins the first and last name with one space: first X and last Y give "X Y". An
                // empty last name leaves a trailing space.
                val fullName = buildString {
                    append(it.name.first)
                    append(" ")
                    append(it.name.last)
                }
                uiState.update { currentState -> currentState.copy(userName = fullName) }
            }
        }
    }

    fun handleEvent(event: RouteEvent) {
        AppLogger.logError()

        when (event) {
            RouteEvent.Close -> {
                // send is a suspending call, so it runs in a coroutine. The coroutine finishes
                // only after something collects eventFlow.
                viewModelScope.launch {
                    eventChannel.send(VehicleUserEvent.Close)
                }
            }

            RouteEvent.EnableRemoveConfirm -> {
                logAnalyticsEvent(AnalyticsEvent.RemoveConfirmShown)
                uiState.update { currentState -> currentState.copy(isRemoveConfirmVisible = true) }
            }

            RouteEvent.DismissRemoveConfirm -> {
                logAnalyticsEvent(AnalyticsEvent.RemoveConfirmDismissed)
                uiState.update { currentState -> currentState.copy(isRemoveConfirmVisible = false) }
            }

            RouteEvent.RemoveUser -> {
                viewModelScope.launch {
                    logAnalyticsEvent(AnalyticsEvent.UserRemoved)
                    // The confirmation is hidden before the send, so it closes even while send
                    // waits for a collector.
                    uiState.update { currentState -> currentState.copy(isRemoveConfirmVisible = false) }
                    eventChannel.send(VehicleUserEvent.RemoveUser(userDetail.id))
                }
            }
        }
    }
}
