/*
 * Holds settings screen state and a stream of one-off effects. Four sources (theme mode, items,
 * SDK state, offline status) each write one field of a single state flow. The sources are merged
 * and collected from init for the view model's lifetime. Helpers such as OnlineStateCollector and
 * StartupEffect push effects through events.
 */
package app.navigation.routes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.vehicle.LightsController
import app.flow3.ObserveSettingsItemsUseCase
import app.flow3.SupportReportBuilder
import app.network2.NetworkStatusProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import settings.SettingsRepository

class SettingsViewModel(
    lightsController: LightsController,
    settingsRepository: SettingsRepository,
    internal val settingsStore: SupportReportBuilder,
    observeSettingsItemsUseCase: ObserveSettingsItemsUseCase,
    observeIsOfflineUseCase: NetworkStatusProvider
) : ViewModel() {

    /**
     * Placeholders give the UI a value before any source emits. Each update copies the state
     * atomically and changes one field, so an offline emission of true alters only isOffline.
     */
    private val uiStateFlow = MutableStateFlow(
        SettingsState(
            themeMode = SubscriptionState.UNKNOWN,
            sdkState = InitialSdkState,
            items = emptyList(),
            isOffline = false
        )
    )
    val uiState = uiStateFlow as MutableStateFlow<SettingsState>

    /**
     * With no replay or buffer, emit suspends until current collectors take the effect, and an
     * effect emitted with no collector is lost.
     */
    internal val events = MutableSharedFlow<SettingsEffect>()
    val effects = events.asSharedFlow()

    internal var isInitialized = false

    // Sources that keep the UI state up to date
    val observedFlows: List<Flow<Any?>> = listOf(
        settingsRepository.observe().onEach { themeMode ->
            uiStateFlow.update { it.copy(themeMode = themeMode) }
        },
        observeSettingsItemsUseCase.itemsRepository.observeItems().distinctUntilChanged().onEach { items ->
            uiStateFlow.update { it.copy(items = items) }
        },
        lightsController.cmSdk.stateFlow().distinctUntilChanged().onEach { sdkState ->
            uiStateFlow.update { it.copy(sdkState = sdkState) }
        },
        observeIsOfflineUseCase.createNetworkStatusFlow().onEach { isOffline ->
            uiStateFlow.update { it.copy(isOffline = isOffline) }
        },
    )

    /**
     * This must stay below observedFlows, because Kotlin runs initializers in declaration order.
     */
    init {
        viewModelScope.launch {
            observedFlows.merge().collect()
        }
    }
}
