package theftuser

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.validation.SubmitResult
import com.valberex.core.theft_report.presentation.GarvoTiaRoute
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import theft.TheftReportRepository
import theft.report.GarvoTiaContactInfoState

/**
 * The theft report's contact info step (the view model graph, ComponentFactory, hands it the theft
 * report repository and the step's saved state): it files the report with the vehicle details its
 * route (GarvoTiaRoute.ContactInfo) carries, showing loading meanwhile (GarvoTiaContactInfoState),
 * and hands the screen the outcome (SubmitResult: the recovery email, or the error).
 */
class TheftUserViewModel(
    @JvmField val theftReportRepository: Any?,
    @JvmField val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    private val route = savedStateHandle.toRoute<GarvoTiaRoute.ContactInfo>()
    private val state = MutableStateFlow(GarvoTiaContactInfoState(false))
    val stateFlow: StateFlow<GarvoTiaContactInfoState> = state
    private val events = Channel<SubmitResult>()
    val eventFlow = events.receiveAsFlow()

    fun submit() {
        viewModelScope.launch {
            state.value = GarvoTiaContactInfoState(true)
            val result = (theftReportRepository as TheftReportRepository)
                .submitGarvoTia(route.vehicleColor, route.vehicleModel, route.vehicleFrameNumber, route.vehicleBrand)
            state.value = GarvoTiaContactInfoState(false)
            events.send(result)
        }
    }
}
