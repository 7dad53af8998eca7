/*
 * Drives the account screen. UI events enter through onEvent, which updates a single
 * MutableStateFlow of MyAccountState and sends one-off MyAccountEffects through a Channel that the
 * screen reads as effectsFlow. Most request events launch a viewModelScope coroutine that raises
 * isLoadingVisible, awaits a use case, sends a result effect, then clears the flag. In init, each
 * settings or range emission re-triggers the matching load event, and combine over those flows
 * marks the state initialized.
 */
package app.myaccount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.ConnectStravaTapped
import app.analytics.SignOutTapped
import app.auth.AuthResult
import app.collections.TaggedHolder
import app.continuation.UpdateMarketingConsentUseCase
import app.flow3.ClearUserDataAction
import app.flow3.StravaConnectionEvent
import app.flow3.StravaConnector
import app.flow3.StravaStateStore
import app.location.UserTripSync
import app.model.Vehicle
import app.route.ui.ComposeHelpers
import app.session.ApiError
import app.session.ErrorResult
import app.session.SuccessResult
import app.source.BranchSource
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class MyAccountViewModel(
    private val clearUserDataAction: ClearUserDataAction,
    internal val taggedHolder: TaggedHolder,
    private val updateMarketingConsentUseCase: UpdateMarketingConsentUseCase,
    private val userTripSync: UserTripSync,
    stravaStateStore: StravaStateStore,
    internal val connectStravaUseCase: StravaConnector,
    settingsSource: BranchSource,
    rangeSource: BranchSource,
) : ViewModel() {
    /**
     * This is null until the first LoadRangeRequested finishes, and each later range load
     * overwrites it.
     */
    var vehicle: Vehicle? = null

    /**
     * With no capacity given this is a rendezvous channel: send suspends until the screen
     * receives, while trySend fails and drops the effect if no receiver is waiting at that moment.
     */
    internal val effects = Channel<MyAccountEffect>()
    /**
     * receiveAsFlow hands each effect to only one collector, so two collectors would split the
     * effects between them.
     */
    val effectsFlow = effects.receiveAsFlow()

    /**
     * Email stays null and name stays empty until the first LoadSettingsRequested copies the
     * user's values in.
     */
    internal val mutableState =
        MutableStateFlow(
            MyAccountState(
                isMarketingChecked = false,
                nameError = null,
                isInitialized = false,
                email = null,
                stravaState = StravaState.Idle,
                isDisconnectStravaDialogVisible = false,
                name = "",
                isDeleteAccountDialogVisible = false,
                isLoadingVisible = false,
            ),
        )
    /**
     * This is the read-only view for the screen. Writes go through update, which retries on
     * conflict, so concurrent coroutines do not overwrite each other's changes.
     */
    val state: StateFlow<MyAccountState> = mutableState

    init {
        app.compose2.ComposeHelpers.getAppConfig()

        val flows =
            listOf<Flow<Any>>(
                flowOf<StravaConnectionEvent>(StravaConnectionEvent.Disconnected)
                    .onEach { event ->
                        val newStravaState = when (event) {
                            // flowOf emits its single Disconnected value once, so at start this
                            // sets stravaState to Idle. A Connected event's payload is not used.
                            StravaConnectionEvent.Connecting -> StravaState.Connecting
                            is StravaConnectionEvent.Connected -> StravaState.Connected
                            StravaConnectionEvent.Disconnected -> StravaState.Idle
                        }
                        mutableState.update { it.copy(stravaState = newStravaState) }
                    },
                settingsSource.observeSettings()
                    .onEach { onEvent(MyAccountEvent.LoadSettingsRequested) },
                rangeSource.observeRange()
                    .onEach { onEvent(MyAccountEvent.LoadRangeRequested) },
            )

        // collect() keeps the sources observed until viewModelScope is cancelled.
        viewModelScope.launch {
            // combine calls its block only after every flow has emitted at least once, so
            // isInitialized turns true after the Strava, settings and range flows have each
            // emitted. Later emissions set it to true again, which changes nothing.
            combine(flows) {
                mutableState.update { it.copy(isInitialized = true) }
            }.collect()
        }
    }

    /**
     * The event is logged first, then each case either updates state directly or launches a
     * coroutine, so this returns without waiting on network work.
     */
    fun onEvent(event: MyAccountEvent) {
        Timber.d(event.toString())
        when (event) {
            MyAccountEvent.SaveRangeClicked -> viewModelScope.launch {
                taggedHolder.setRange()
                // The snackbar effect is sent only after setRange returns.
                effects.send(MyAccountEffect.ShowSnackbarMessage)
            }

            MyAccountEvent.DisconnectStravaClicked -> viewModelScope.launch {
                ComposeHelpers.logAnalyticsEvent(
                    SignOutTapped.SIGN_OUT,
                )

                // isLoadingVisible brackets the logout call. LoadSettingsRequested waits for it to
                // clear before sending SignedOut.
                mutableState.update { it.copy(isLoadingVisible = true) }

                val logoutResult = clearUserDataAction.performLogout()

                // An ErrorResult shows its ApiError, and a SuccessResult shows the logged-out
                // toast.
                when (logoutResult) {
                    is ErrorResult<ApiError> -> effects.send(
                        ShowError(logoutResult.error),
                    )

                    is SuccessResult -> effects.send(MyAccountEffect.ShowSuccessToast)
                }

                // Because send suspends until the screen receives, the flag clears only after the
                // result effect has been taken.
                mutableState.update { it.copy(isLoadingVisible = false) }
            }

            is MyAccountEvent.MarketingConsentChanged ->
                viewModelScope.launch {
                    val marketingConsent = event.isChecked

                    // The checkbox takes the new value before the request, so the user's choice
                    // shows while loading.
                    mutableState.update {
                        it.copy(
                            isLoadingVisible = true,
                            isMarketingChecked = marketingConsent,
                        )
                    }

                    val result = updateMarketingConsentUseCase.updateMarketingConsent(marketingConsent)

                    // Only failures produce an effect; success needs nothing beyond the state
                    // already set.
                    when (result) {
                        is ErrorResult<ApiError> -> {
                            effects.send(ShowError(result.error))
                        }

                        is SuccessResult<*> -> {}
                    }

                    mutableState.update { it.copy(isLoadingVisible = false) }
                }

            MyAccountEvent.ConnectStravaClicked -> {
                ComposeHelpers.logAnalyticsEvent(
                    ConnectStravaTapped.CONNECT_STRAVA,
                )

                // There is no coroutine here, so trySend is used; the launch effect reaches the
                // screen only if its collector is waiting.
                effects.trySend(MyAccountEffect.LaunchStravaConnect)
            }

            is StravaResultReceived ->
                viewModelScope.launch {
                    val result = event.result
                    mutableState.update {
                        it.copy(
                            isLoadingVisible = true,
                        )
                    }

                    when (result) {
                        // NoToken reuses the "settings saved" snackbar effect, and TokenSuccess
                        // hands its token to connectStrava.
                        AuthResult.NoToken -> effects.trySend(MyAccountEffect.ShowSnackbarMessage)

                        is AuthResult.TokenSuccess ->
                            connectStravaUseCase
                                .connectStrava(result.token)
                    }

                    // The flag is cleared after connectStrava returns, or straight away for
                    // NoToken.
                    mutableState.update {
                        it.copy(
                            isLoadingVisible = false,
                        )
                    }
                }

            MyAccountEvent.LoadSettingsRequested -> viewModelScope.launch {
                val user = taggedHolder.getServiceCharacteristic()
                if (user == null) {
                    // Signed out or deleted: once the request that did it is done (its effects shown),
                    // the app goes to Welcome.
                    mutableState.first { !it.isLoadingVisible }
                    // first suspends until the state shows no loading, or returns at once if none
                    // is running. A logout in progress has therefore delivered its toast before
                    // SignedOut is sent.
                    return@launch effects.send(MyAccountAction.SignedOut)
                }
                // Any non-null stravaId counts as Connected and null as Idle, replacing the value
                // set at start from connection events.
                val strava = if (user.stravaId != null) StravaState.Connected else StravaState.Idle
                // isMarketingAllowed == true maps both null and false to unchecked, and a null
                // name becomes "".
                mutableState.update { it.copy(email = user.email, name = user.name ?: "", isMarketingChecked = user.isMarketingAllowed == true, stravaState = strava) }
            }

            MyAccountEvent.LoadRangeRequested -> viewModelScope.launch {
                // This runs on each range emission, and the latest loaded vehicle wins.
                vehicle = taggedHolder.getRange()
            }

            MyAccountEvent.DismissDeleteAccountDialog -> mutableState.update {
                it.copy(
                    isDeleteAccountDialogVisible = false,
                )
            }

            MyAccountEvent.DismissDisconnectStravaDialog -> mutableState.update {
                it.copy(
                    isDisconnectStravaDialogVisible = false,
                )
            }

            MyAccountEvent.ShowDisconnectStravaDialog -> mutableState.update {
                it.copy(
                    isDisconnectStravaDialogVisible = true,
                )
            }

            MyAccountEvent.SendDialogDismissed -> viewModelScope.launch {
                // The dismissal goes out as an effect rather than a state change, so this
                // coroutine waits until the screen receives it.
                effects.send(MyAccountEffect.DismissDialog)
            }

            // These three events delegate to suspend helpers, each in its own viewModelScope
            // coroutine.
            MyAccountEvent.DeleteAccountClicked -> viewModelScope.launch { saveRangeCoroutine() }

            MyAccountEvent.DeleteAccountConfirmed -> viewModelScope.launch { loadSettingsCoroutine() }

            MyAccountEvent.DisconnectStravaConfirmed -> viewModelScope.launch { loadRangeCoroutine() }
        }
    }
}
