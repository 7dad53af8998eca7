/*
 * View model for the recovery subscription report. It holds form state in a MutableStateFlow,
 * exposes one-shot route events through a read-only shared flow, and launches preference
 * collection once at construction.
 */
package app.theft.report

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.transfer.Navigator
import app.validation.ActivateRecoverySubscriptionUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class RecoveryViewModel(
    val activateRecoverySubscriptionUseCase: ActivateRecoverySubscriptionUseCase,
    val preferences: Navigator
) : ViewModel() {

    /**
     * With no replay and no buffer, an event emitted while nothing collects is dropped.
     */
    val events = MutableSharedFlow<RouteEvent>()
    val eventFlow = events.asSharedFlow()

    val uiState: MutableStateFlow<GarvoTiaSubscriptionState>
    val stateFlow: MutableStateFlow<GarvoTiaSubscriptionState>
    var fieldValues: Map<out Any?, Any?>

    init {
        val empty: Map<*, *> = emptyMap<Any?, Any?>()
        uiState = MutableStateFlow(GarvoTiaSubscriptionState(empty, empty, false))
        // stateFlow is the same mutable object as uiState, not a read-only view.
        stateFlow = uiState
        fieldValues = empty
        // This is launched last, because viewModelScope may start the coroutine at once and it
        // must see initialized fields.
        viewModelScope.launch(block = ActivateSubscriptionCoroutine(this))
    }
}
