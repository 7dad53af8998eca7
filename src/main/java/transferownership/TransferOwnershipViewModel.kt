/*
 * Drives the transfer-ownership user screen. It reads the reason from the saved route, keeps the
 * screen state in a MutableStateFlow, and sends one-shot RouteEvents through a channel exposed as
 * effectFlow. On creation it collects the users repository and the navigator's observe flow, and
 * runs one refresh with the loading flag shown around it. For ConfirmTransfer, handleEvent picks
 * confirmDeleteAccount or confirmUnpair from the reason, and both call renewSubscription first.
 * Each state change uses a compareAndSet retry loop, so coroutines running at the same time don't
 * overwrite each other's changes.
 */
package transferownership

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.TransferOwnershipCancelled
import app.analytics.TransferOwnershipConfirmed
import app.collections.TaggedHolder
import app.flow3.EventMapper
import app.route.serialization.NavTypes
import app.route.ui.ComposeHelpers
import app.session.ErrorResult
import app.session.SuccessResult
import app.session.ApiError
import app.settings2.VehicleUser
import app.subscription.SubscriptionRepository
import app.ui9.UiHelper
import app.ui9.createViewModel
import app.vehicle.invite.GetPelroRenUseCase
import app.vehicle.invite.InviteQrCodeError
import app.vehicle.invite.UpdateVehicleUserUseCase
import app.vehicle.invite.UsersSuccess
import com.valberex.core.transfer_ownership.TransferOwnershipReason
import com.valberex.core.transfer_ownership.TransferOwnershipRoute
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.logging.LoggerHolder
import app.transfer.Navigator

class TransferOwnershipViewModel(
    observePelroRenUseCase: UpdateVehicleUserUseCase,
    refreshPelroRenUseCase: GetPelroRenUseCase,
    vehicleRepository: SubscriptionRepository,
    preferences: Navigator,
    sessionStore: TaggedHolder,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val observePelroRen = observePelroRenUseCase
    private val refreshPelroRen = refreshPelroRenUseCase
    private val vehicleRepository = vehicleRepository
    private val preferences = preferences
    private val sessionStore = sessionStore
    /**
     * Not assigned in this class. ConfirmTransfer reads it, and when it is null the confirmation
     * only logs analytics and hides the dialog.
     */
    internal var pendingUser: VehicleUser? = null
    /**
     * Rebuilds the Users route from saved state, using the custom nav type for the reason. The
     * cast throws ClassCastException if a different route type is returned.
     */
    private val route = (UiHelper.createViewModel(savedStateHandle, TransferOwnershipRoute.Users::class, mapOf(NavTypes.transferReasonNavType)) as TransferOwnershipRoute.Users)
    /**
     * The default capacity is rendezvous, so each send suspends until effectFlow is being
     * collected. receiveAsFlow hands each event to only one collector.
     */
    private val effectChannel = Channel<RouteEvent>()
    val effectFlow = effectChannel.receiveAsFlow()
    private val state = MutableStateFlow(
        TransferOwnershipUsersState(
            users = emptyList(),
            reason = route.reason,
            selectedUser = null,
            isLoadingVisible = false,
            vehicleName = "",
            isConfirmTransferOwnershipVisible = false
        )
    )
    internal val stateFlow = state

    init {
        viewModelScope.launch {
            observePelroRen.pelroRenRepository.users.collect(
                EventMapper(UsersLambda(this@TransferOwnershipViewModel, 1), 26)
            )
        }
        viewModelScope.launch {
            preferences.observe().collect(UsersLambda(this@TransferOwnershipViewModel, 0))
        }
        viewModelScope.launch {
            // Retries until compareAndSet succeeds, so an update another coroutine makes between
            // the read and the write is not lost.
            do {
                val value = state.value
            } while (!state.compareAndSet(value, value.copy(isLoadingVisible = true)))
            val invoke = refreshPelroRen.invoke()
            // The send suspends until the effect is collected, so the loading flag stays on until
            // the error has been taken.
            if (invoke is InviteQrCodeError) {
                effectChannel.send(ShowError(invoke.error))
            } else if (invoke !is UsersSuccess) {
                throw NoWhenBranchMatchedException()
            }
            do {
                val value = state.value
            } while (!state.compareAndSet(value, value.copy(isLoadingVisible = false)))
        }
    }

    /**
     * sessionStore.runSuspend runs only after renewSubscription succeeded; an error ends the flow
     * after one ShowError. Success leaves the flow (NoOp) for the account screen, which sends the
     * deleted user to Welcome.
     */
    suspend fun confirmDeleteAccount(userId: Long) {
        val result = vehicleRepository.renewSubscription(userId)
        if (result is ErrorResult<*>) {
            effectChannel.send(ShowError(result.error as ApiError))
            return
        }
        if (result !is SuccessResult<*>) {
            throw NoWhenBranchMatchedException()
        }
        val runSuspend = sessionStore.runSuspend()
        if (runSuspend is ErrorResult<*>) {
            effectChannel.send(ShowError(runSuspend.error as ApiError))
        } else if (runSuspend !is SuccessResult<*>) {
            throw NoWhenBranchMatchedException()
        } else {
            effectChannel.send(NoOp)
        }
    }

    /**
     * Same first step as confirmDeleteAccount, but success sends NoOp straight away without
     * calling sessionStore. An error ends the call after one ShowError.
     */
    suspend fun confirmUnpair(userId: Long) {
        val result = vehicleRepository.renewSubscription(userId)
        if (result is ErrorResult<*>) {
            effectChannel.send(ShowError(result.error as ApiError))
            return
        }
        if (result !is SuccessResult<*>) {
            throw NoWhenBranchMatchedException()
        }
        effectChannel.send(NoOp)
    }

    fun handleEvent(event: UiEvent) {
        // Every event is logged at error level through toString, including any user data it
        // carries.
        LoggerHolder.logger.logError(event.toString())
        if (event == Initialize) {
            viewModelScope.launch {
                initialize(this@TransferOwnershipViewModel)
            }
        } else if (event is UserSelected) {
            viewModelScope.launch {
                selectUser(this@TransferOwnershipViewModel, event.user)
            }
        } else if (event == DismissDialog) {
            // Runs synchronously on the caller's thread, without launching a coroutine.
            ComposeHelpers.logAnalyticsEvent(TransferOwnershipCancelled)
            do {
                val value = state.value
            } while (!state.compareAndSet(value, value.copy(isConfirmTransferOwnershipVisible = false)))
        } else {
            // The last branch accepts only ConfirmTransfer; any other UiEvent throws.
            if (event != ConfirmTransfer) {
                throw NoWhenBranchMatchedException()
            }
            viewModelScope.launch {
                ComposeHelpers.logAnalyticsEvent(TransferOwnershipConfirmed)
                // The dialog is hidden before pendingUser is checked, so it still closes when no
                // user is pending.
                do {
                    val value = state.value
                } while (!state.compareAndSet(value, value.copy(isConfirmTransferOwnershipVisible = false)))
                val user = pendingUser ?: return@launch
                do {
                    val value = state.value
                } while (!state.compareAndSet(value, value.copy(isLoadingVisible = true)))
                val reason = route.reason
                // Each reason is matched by equality; any other reason throws.
                if (reason == TransferOwnershipReason.DeleteAccount) {
                    confirmDeleteAccount(user.id)
                } else {
                    if (reason != TransferOwnershipReason.Unpair) {
                        throw NoWhenBranchMatchedException()
                    }
                    confirmUnpair(user.id)
                }
                // Runs only after the confirm call returns, which includes waiting for its effect
                // to be collected. An exception in either confirm call leaves loading shown.
                do {
                    val value = state.value
                } while (!state.compareAndSet(value, value.copy(isLoadingVisible = false)))
            }
        }
    }
}
