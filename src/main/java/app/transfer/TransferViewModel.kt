/*
 * Holds the transfer screen's state and turns UI events into state changes or one-off route
 * events. The route read from saved state supplies the initial reason. onEvent either updates
 * mutableState directly or launches coroutines in viewModelScope. Those coroutines call the
 * vehicle or subscription holders and send ShowError, Confirm or Completed into a rendezvous
 * channel exposed as eventFlow. Navigator events are collected from init for as long as the
 * ViewModel's scope lives.
 */
package app.transfer

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.RemoveAllUsersCancelled
import app.collections.TaggedHolder
import app.ride.state.EventHandler
import app.route.serialization.NavTypes
import app.route.ui.logAnalyticsEvent
import app.session.ApiError
import app.session.ErrorResult
import app.session.SuccessResult
import app.subscription.SubscriptionRepository
import app.ui9.UiHelper
import app.ui9.createViewModel
import com.valberex.core.transfer_ownership.TransferOwnershipRoute
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TransferViewModel(
    private val repository: SubscriptionRepository,
    private val vehicleService: TaggedHolder,
    private val navigator: Navigator,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Reads the route from saved state with the transfer reason nav type supplied, and its reason
     * seeds the initial state.
     */
    private val route = UiHelper.createViewModel(
        savedStateHandle,
        TransferOwnershipRoute::class,
        mapOf(NavTypes.transferReasonNavType)
    ) as TransferOwnershipRoute
    /**
     * With rendezvous capacity and SUSPEND, each send waits until a collector of eventFlow takes
     * the event, so nothing is buffered. receiveAsFlow delivers each event to only one collector.
     */
    private val eventChannel = Channel<RouteEvent>(
        capacity = Channel.RENDEZVOUS,
        onBufferOverflow = BufferOverflow.SUSPEND,
        onUndeliveredElement = null
    )
    val eventFlow = eventChannel.receiveAsFlow()
    internal val mutableState = MutableStateFlow(
        TransferOwnershipState(
            isConfirmRemoveAllUsersVisible = false,
            isLoadingVisible = false,
            reason = route.reason,
            vehicleName = ""
        )
    )
    val state: StateFlow<TransferOwnershipState> = mutableState

    init {
        viewModelScope.launch {
            // collect suspends until viewModelScope is cancelled, so the handler receives
            // navigator events for the ViewModel's whole lifetime.
            val collector = EventHandler(this@TransferViewModel, 11)
            navigator.observe().collect(collector)
        }
    }

    fun onEvent(event: UiEvent) {
        AppLogger.debug(event.toString())
        when (event) {
            // Cancelling logs RemoveAllUsersCancelled and hides the confirmation dialog. update
            // applies the copy atomically against concurrent state changes.
            DismissRequested -> {
                logAnalyticsEvent(RemoveAllUsersCancelled)
                mutableState.update { state: TransferOwnershipState ->
                    state.copy(
                        isConfirmRemoveAllUsersVisible = false
                    )
                }
            }

            // Each of these events launches its own coroutine in viewModelScope, which is
            // cancelled along with the ViewModel.
            ConfirmRequested ->
                viewModelScope.launch {
                    confirmTransfer()
                }

            LoadRequested -> viewModelScope.launch {
                checkOwnership()
            }

            // Retry calls neither checkOwnership nor confirmTransfer. It only emits Confirm for
            // the screen's collector to act on.
            RetryRequested -> viewModelScope.launch {
                eventChannel.send(
                    Confirm
                )
            }
        }
    }

    /**
     * An error from the vehicle holder becomes a ShowError event; the cast throws if that error is
     * not an ApiError. Success sends nothing and leaves the state unchanged.
     */
    internal suspend fun checkOwnership() {
        val mvcResult = vehicleService.runSuspend()
        when (mvcResult) {
            is ErrorResult<*> -> {
                eventChannel.send(
                    ShowError(
                        error = mvcResult.error as ApiError
                    )
                )
            }

            is SuccessResult<*> -> {}
        }
    }

    /**
     * Renews with a null subscription id. Failure sends ShowError and success sends Completed, and
     * both sends suspend until eventFlow is collected.
     */
    internal suspend fun confirmTransfer() {
        val subscriptionRepositoryResult =
            repository.renewSubscription(
                subscriptionId = null
            )
        when (subscriptionRepositoryResult) {
            is ErrorResult<*> -> {
                eventChannel.send(
                    ShowError(
                        error = subscriptionRepositoryResult.error as ApiError
                    )
                )
            }

            is SuccessResult<*> -> {
                eventChannel.send(
                    Completed
                )
            }
        }
    }
}
