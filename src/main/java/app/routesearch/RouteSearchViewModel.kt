/*
 * Holds the destination search state and turns screen events into searches and navigation. Typed
 * text is stored in the state at once and is also pushed into a shared flow. A collector started
 * at construction debounces that flow before calling the location search service. Results replace
 * the suggestions, while failures and destination picks leave as one-off events on a channel that
 * the screen collects.
 */
package app.routesearch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import wb.AppLogger
import app.map.route.LocationSearchService
import app.session.ErrorResult
import app.session.SuccessResult
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@OptIn(FlowPreview::class)
class RouteSearchViewModel(
    private val repository: LocationSearchService,
) : ViewModel() {

    private val uiState: MutableStateFlow<RouteSearchAddressState> = MutableStateFlow(
        RouteSearchAddressState(
            currentSearchText = "",
            suggestedDestinations = listOf(),
        ),
    )
    val uiStateReadonly: StateFlow<RouteSearchAddressState> = uiState

    /**
     * This is a rendezvous channel, so send suspends until the screen collects. Each event reaches
     * only one collector.
     */
    private val eventChannel = Channel<NavigationEvent>()
    val events = eventChannel.receiveAsFlow()

    private val searchTextFlow = MutableSharedFlow<String>()

    init {
        viewModelScope.launch {
            // A search runs only after 500 ms without new text, and only if that text is still
            // current. For example, if the user types "par" and clears within 500 ms, the current
            // text is empty, so "par" is dropped.
            searchTextFlow
                .debounce(500)
                .collect { searchQuery ->
                    if (searchQuery == uiState.value.currentSearchText) {
                        searchDestinations(searchQuery)
                    }
                }
        }
    }

    private suspend fun searchDestinations(searchQuery: String) {
        // Failures become ShowError events, and success replaces only the suggestions while
        // keeping the text.
        val result = repository(searchQuery)

        when (result) {
            is ErrorResult -> eventChannel.send(ShowError(result.error))
            is SuccessResult -> uiState.update { currentState ->
                currentState.copy(
                    suggestedDestinations = result.data,
                )
            }
        }
    }

    fun onEvent(event: RouteSearchEvent) {
        AppLogger.logError(event.toString())

        when (event) {
            ClearSearch -> uiState.update { currentState ->
                currentState.copy(
                    currentSearchText = "",
                    suggestedDestinations = listOf(),
                )
            }

            is SearchTextChanged -> viewModelScope.launch {
                val searchText = event.searchText
                // The state is updated before emitting, so the debounced query already equals
                // currentSearchText when the filter checks it.
                uiState.update { it.copy(currentSearchText = searchText) }
                searchTextFlow.emit(searchText)
            }

            is DestinationSelected -> viewModelScope.launch {
                eventChannel.send(
                    NavigateToSelectRoute(
                        destinationId = event.destination.id,
                        destinationTitle = event.destination.description,
                    ),
                )
            }
        }
    }
}
