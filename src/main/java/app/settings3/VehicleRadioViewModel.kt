package app.settings3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings2.SettingKey
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The radio setting screen's action button was clicked: the choice is taken and the screen closes. */
data object ActionClicked : HomeItemEvent

/**
 * The vehicle radio setting screen's view model (VehicleRadioRoute and HomeScreenNavHost read it,
 * the latter as HomeViewModel): the choices, the chosen one, title and disclaimer; a click on a
 * choice selects it, the action button closes the screen ([HomeScreenLoadState.Loaded]).
 */
class VehicleRadioViewModel : ViewModel() {
    private val mutableState = MutableStateFlow(
        SettingsVehicleRadioState(
            selectedValue = null,
            items = emptyList(),
            titleResId = null,
            disclaimerResId = null,
            isLoading = false,
            error = null,
        )
    )
    val uiState: StateFlow<SettingsVehicleRadioState> = mutableState
    val state: StateFlow<SettingsVehicleRadioState> = mutableState

    private val eventChannel = Channel<HomeScreenLoadState>()
    val events: Flow<HomeScreenLoadState> = eventChannel.receiveAsFlow()

    /** Sets the choices the screen offers, with the one chosen so far. */
    fun setItems(items: List<SettingKey>, selected: SettingKey?) {
        mutableState.update { it.copy(items = items, selectedValue = selected) }
    }

    fun dispatch(event: HomeItemEvent) {
        when (event) {
            is ItemSelected -> mutableState.update { it.copy(selectedValue = event.item, error = null) }
            ActionClicked -> viewModelScope.launch { eventChannel.send(HomeScreenLoadState.Loaded) }
        }
    }
}

/** The settings home screen's name for [VehicleRadioViewModel]: one screen, one view model. */
typealias HomeViewModel = VehicleRadioViewModel
