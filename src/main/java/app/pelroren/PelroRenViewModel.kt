/*
 * Drives the vehicle users screen. Three collectors started in init keep the offline flag, the
 * user limit and the user list current. onEvent turns UI events into state updates or one-shot
 * effects. State is exposed as a StateFlow, and effects arrive through a channel read as a flow.
 * The cached users and limit feed the add-user check, while refreshes and removals report back
 * through PelroRenResult.
 */
package app.pelroren

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.DebugLogTag
import app.analytics.UsersLogTag
import app.analytics.logAnalyticsEvent
import app.network2.NetworkStatusProvider
import app.settings2.VehicleUser
import app.vehicle.invite.GetPelroRenUseCase
import app.vehicle.invite.InviteQrCodeError
import app.vehicle.invite.RemoveVehicleUserUseCase
import app.vehicle.invite.UpdateVehicleUserUseCase
import app.vehicle.invite.UsersSuccess
import app.vehicle.invite.PelroRenResult
import app.vehicle.invite.PelroRenSyncer
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.logError

class PelroRenViewModel(
    private val observeIsOfflineUseCase: NetworkStatusProvider,
    private val refreshPelroRenUseCase: GetPelroRenUseCase,
    private val observePelroRenUseCase: UpdateVehicleUserUseCase,
    private val observePelroRenLimitUseCase: RemoveVehicleUserUseCase,
    private val removeVehicleUserUseCase: PelroRenSyncer,
) : ViewModel() {

    /**
     * Stays null until limitFlow emits; while it is null, the add-user check never reports the
     * limit as reached.
     */
    private var userLimit: Int? = null
    /**
     * Holds the last list from usersFlow, so that onAddUserClicked can compare its size with the
     * limit.
     */
    private var users: List<VehicleUser> = emptyList()

    internal val mutableState = MutableStateFlow(PelroRenState())
    internal val state: StateFlow<PelroRenState> = mutableState

    /**
     * This is a rendezvous channel, so send suspends until the screen collects effects, and each
     * effect goes to only one collector.
     */
    internal val events = Channel<PelroRenEffect>()
    val effects = events.receiveAsFlow()

    /**
     * Every branch ends in a viewModelScope coroutine, so this call returns at once.
     */
    fun onEvent(event: PelroRenEvent) {
        logError { event }
        when (event) {
            AddUserClicked -> onAddUserClicked()
            is UserClicked -> viewModelScope.launch { onUserClicked(event.user) }
            is RemoveUserClicked -> viewModelScope.launch { onRemoveUserClicked(event.user) }
            is AddUserDismissed -> viewModelScope.launch { onAddUserDismissedClicked(event.error) }
            RetryClicked -> viewModelScope.launch { loadPelroRen() }
        }
    }

    private fun onGetLimit(limit: Int?) {
        userLimit = limit
    }

    private fun onGetUsers(users: List<VehicleUser>) {
        this.users = users
        // The screen lists the state's users: nothing else filled them.
        mutableState.update { it.copy(users = users) }
    }

    private fun onAddUserClicked() {
        viewModelScope.launch {
            logAnalyticsEvent(UsersLogTag)
            val limit = userLimit
            // With a limit of 3 and 3 users, 3 <= 3 sends UserLimitReached; with 2 users, or
            // before any limit has arrived, it sends UserLimitNotReached.
            if (limit != null && limit <= users.size) {
                events.send(UserLimitReached)
            } else {
                events.send(UserLimitNotReached)
            }
        }
    }

    /**
     * Shows the error first if there is one, then reloads either way.
     */
    private suspend fun onAddUserDismissedClicked(error: String?) {
        error?.let { events.send(ShowAddUserError(it)) }
        loadPelroRen()
    }

    private suspend fun onUserClicked(user: VehicleUser) {
        logAnalyticsEvent(DebugLogTag)
        events.send(ShowRemoveUser(user.id))
    }

    /**
     * Passes a fresh VehicleUser built from the id and name, and routes results to onLoadResult.
     */
    private suspend fun onRemoveUserClicked(user: VehicleUser) {
        removeVehicleUserUseCase(
            removeUser = VehicleUser(user.id, user.name), collector = ::onLoadResult
        )
    }

    /**
     * Success sets only the empty-list flag; the list itself arrives through usersFlow.
     */
    private suspend fun onLoadResult(result: PelroRenResult) {
        when (result) {
            is UsersSuccess -> mutableState.update { it.copy(isNoUsersVisible = result.users.isEmpty()) }
            is InviteQrCodeError -> events.send(ShowError(result.error))
        }
    }

    /**
     * These collectors run until viewModelScope is cancelled, and each one writes its own part of
     * the state or cache.
     */
    init {
        viewModelScope.launch {
            observeIsOfflineUseCase
                .createNetworkStatusFlow()
                .collect { isOffline -> mutableState.update { it.copy(isOfflinePlaceholderVisible = isOffline) } }
        }
        viewModelScope.launch {
            observePelroRenLimitUseCase
                .pelroRenRepository
                .limitFlow
                .collect { onGetLimit(it) }
        }

        viewModelScope.launch {
            observePelroRenUseCase
                .pelroRenRepository
                .usersFlow
                .collect { onGetUsers(it) }
        }
    }

    /**
     * Called only on retry and after the add-user dialog is dismissed. The loading flag brackets
     * the refresh, and an error result becomes a ShowError effect.
     */
    private suspend fun loadPelroRen() {
        mutableState.update { it.copy(isLoadingVisible = true) }
        when (val result = refreshPelroRenUseCase()) {
            is InviteQrCodeError -> events.send(ShowError(result.error))
            is UsersSuccess -> mutableState.update { it.copy(isNoUsersVisible = result.users.isEmpty()) }
        }
        mutableState.update { it.copy(isLoadingVisible = false) }
    }

}
