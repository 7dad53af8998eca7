/*
 * Holds the property-selection screen's state and one-shot events. On creation it starts two
 * collectors in viewModelScope: one copies the store's property list into the state, the other
 * copies the container's selection for the route's property index. Both change mutableState
 * through update with a one-field copy, so neither overwrites the other's field.
 */
package app.dashboard3

import app.pairing.CmController
import app.selection.Container
import app.ui.host.MultiTypeHolder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import com.valberex.core.app.presentation.navigation.AppRoute.Dashboard.SelectProperty
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

internal class DashboardViewModel(
    val store: CmController,
    val container: Container,
    val dependencies: MultiTypeHolder,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    val mutableState = MutableStateFlow(
        DashboardSelectPropertyState(
            properties = emptyList(),
            selectedProperty = null
        )
    )
    val state: StateFlow<DashboardSelectPropertyState> = mutableState
    /**
     * SubmitResult events pass through here, and receiveAsFlow hands each one to a single
     * collector.
     */
    val events = Channel<SubmitResult>()
    val eventsFlow = events.receiveAsFlow()
    /**
     * Decoded from the navigation arguments, and both selection effects read its propertyIndex.
     */
    val selectPropertyRoute = savedStateHandle.toRoute<SelectProperty>()

    init {
        viewModelScope.launch {
            PropertiesLoadEffect(this@DashboardViewModel).invoke(
                this
            )
        }
        viewModelScope.launch {
            SelectedPropertyEffect(this@DashboardViewModel).invoke(
                this
            )
        }
    }
}
