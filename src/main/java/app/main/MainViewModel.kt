/*
 * Holds the main screen's state and one-shot events: a MainState flow, a rendezvous MainEvent
 * channel and a one-slot Route channel, each exposed for collection. Creation starts offline
 * observation, runs Startup, sets up notification channels, then launches separate coroutines for
 * token refresh, consent, slides, home settings, state updates, module connection, device refresh
 * and the SDK task holder. handleAction forwards routes to the navigation channel or, on
 * ValidationPassed, replaces the stored permission map. The trailing properties let the effect
 * classes reach the collaborators and channels.
 */
package app.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.CameraPermission
import app.model.LocationPermission
import app.model.NotificationChannelType
import app.state.PairingStateKey
import app.tasks.DispatchHolder
import app.tasks.SdkTaskHolder
import app.util.allPermissionsGranted
import app.permissions.PermissionDependencies
import app.network2.NetworkStatusProvider
import app.continuation.UserDao
import app.session.SessionRepository
import app.flow3.HomeScreenSettings
import app.control.ModuleController
import app.devices.DeviceRepository
import app.context.ContextProvider
import app.startup.Startup
import slides2.SlidesRepository
import app.logging.LoggerHolder
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MainViewModel(
    contextProvider: ContextProvider,
    private val dispatchHolder: DispatchHolder,
    private val sdkTaskHolder: SdkTaskHolder,
    private val homeScreenSettings: HomeScreenSettings,
    private val moduleController: ModuleController,
    private val deviceRepository: DeviceRepository,
    val observeIsOfflineUseCase: NetworkStatusProvider,
    val updateMarketingConsentUseCase: UserDao,
    private val refreshAccessTokenUseCase: SessionRepository,
    private val updatePermissionsUseCase: PermissionDependencies,
    private val getPopUpUseCase: SlidesRepository
) : ViewModel() {

    /**
     * Starts with every flag false and the nullable field null; within this class only isOffline
     * is ever written.
     */
    private val uiStateFlow = MutableStateFlow(MainState(false, false, null, false, false))
    /**
     * Exposed as a MutableStateFlow, so holders can write state as well as read it.
     */
    val uiState: MutableStateFlow<MainState> = uiStateFlow

    /**
     * Unbuffered, so each send suspends until a collector of actions takes the event, and
     * receiveAsFlow hands each event to one collector only.
     */
    private val actionFlow = Channel<MainEvent>()
    val actions: Flow<MainEvent> = actionFlow.receiveAsFlow()

    /**
     * Capacity 1 lets one route wait while nobody collects; a second send suspends until the first
     * is taken.
     */
    private val navigationFlow = Channel<Route>(1)
    val navigationEvents: Flow<Route> = navigationFlow.receiveAsFlow()

    init {
        viewModelScope.launch {
            // Each offline value replaces isOffline in the current state and keeps the other
            // fields.
            observeIsOfflineUseCase.createNetworkStatusFlow().collect { isOffline ->
                uiStateFlow.update { it.copy(isOffline = isOffline) }
            }
        }
        Startup.run()

        // Registers the app's notification channels and drops the FCM fallback one.
        val channelCreator = contextProvider.sdkTaskHolder
        channelCreator.createNotificationChannel(NotificationChannelType.ALERTS)
        channelCreator.createNotificationChannel(NotificationChannelType.GENERAL)
        channelCreator.createNotificationChannel(NotificationChannelType.RIDES)
        channelCreator.createNotificationChannel(NotificationChannelType.UPDATES)
        contextProvider.dispatchHolder.manager
            .deleteNotificationChannel("fcm_fallback_notification_channel")

        // These coroutines run side by side in viewModelScope, so none waits for another to
        // finish, and all are cancelled when the view model is cleared.
        viewModelScope.launch { refreshAccessTokenUseCase() }
        viewModelScope.launch { updateMarketingConsentUseCase() }
        viewModelScope.launch {
            // Each signed-in user (at the start, or signed in later) gets the slides check.
            getPopUpUseCase().collect { NavigationEffect(this@MainViewModel)() }
        }
        viewModelScope.launch { homeScreenSettings.load() }
        viewModelScope.launch { MainStateUpdater(this@MainViewModel)() }
        viewModelScope.launch { moduleController.connect() }
        viewModelScope.launch { deviceRepository.refresh() }
        viewModelScope.launch { sdkTaskHolder.start() }
    }

    fun handleAction(action: MainAction) {
        LoggerHolder.logError(action.toString())
        when (action) {
            is RouteEvent ->
                viewModelScope.launch {
                    // Sent from a coroutine because send can suspend while the one-slot buffer is
                    // full.
                    navigationFlow.send(action.route)
                }

            // Actions other than RouteEvent and ValidationPassed have no effect here.
            ValidationPassed -> {
                // Re-reads the granted state of each permission and stores the result.
                val context = updatePermissionsUseCase.context
                val permissions = mapOf(
                    CameraPermission.INSTANCE to context.allPermissionsGranted(CameraPermission.INSTANCE),
                    LocationPermission.INSTANCE to context.allPermissionsGranted(LocationPermission.INSTANCE),
                    PairingStateKey to context.allPermissionsGranted(PairingStateKey),
                )
                // The new map replaces the previous value wholesale rather than merging into it.
                updatePermissionsUseCase.permissionRepository.permissions.update { permissions }
            }
        }
    }

    /* The collaborators and the event channel under the names the app/main effects call them by. */
    val sessionRepository: SessionRepository get() = refreshAccessTokenUseCase
    /**
     * Same object as sessionRepository, the token-refresh collaborator.
     */
    val settingsRepository: SessionRepository get() = refreshAccessTokenUseCase
    val consentRepository: UserDao get() = updateMarketingConsentUseCase
    val loadPagesUseCase: SlidesRepository get() = getPopUpUseCase
    val getStartDestinationUseCase: HomeScreenSettings get() = homeScreenSettings
    /**
     * The actions and navigationEvents flows read from these same channels, so events sent here
     * reach their collectors.
     */
    val sideEffectChannel: Channel<MainEvent> get() = actionFlow
    val navigationChannel: Channel<Route> get() = navigationFlow

}
