/*
 * Holds the state for a finished but unsaved trip and turns UI actions into state changes and
 * one-time navigation events. On creation it loads the unsaved trip once and fills the trip, map
 * points and stats. If nothing loads, the state stays at its empty defaults. ClearTrip, FinishTrip
 * and DiscardSnapshot run in viewModelScope and end by sending NavigateBack through an unbuffered
 * channel, so each send suspends until a collector of events takes it.
 */
package app.trip

import app.collections.TaggedHolder
import app.location.UnsavedTripHolder
import app.location.UnsavedTripLoader
import app.logging.LoggerHolder
import app.maps.toLatLngList
import app.tasks.DispatchHolder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class TripViewModel(
    private val tripRepository: TaggedHolder,
    private val tripFinisher: DispatchHolder,
    private val tripSaver: app.tasks.TaggedHolder,
    private val discardUnsavedTripSnapshotUseCase: UnsavedTripHolder,
    private val createUnsavedTripSnapshotUseCase: UnsavedTripLoader
) : ViewModel() {
    /**
     * All flags start false and the data fields start empty or null until the init load fills
     * them.
     */
    private val state = MutableStateFlow(TripCompleteState(
        trip = null,
        points = emptyList(),
        showDiscardDialog = false,
        isLoadingVisible = false,
        showMap = false,
        averageTorque = null,
        averageCadence = null,
        maxSpeed = null
    ))
    val stateFlow: StateFlow<TripCompleteState> = state

    // Event channel for one-time effects like navigation
    private val eventChannel: Channel<Log2> = Channel()
    /**
     * receiveAsFlow hands each event to a single collector instead of broadcasting it.
     */
    val events = eventChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            val tripDetails = createUnsavedTripSnapshotUseCase.loadUnsavedTrip() ?: return@launch
            
            // Map the trip's data points to LatLng for the map
            val latLngList = toLatLngList(tripDetails.dataPoints)
            // A single point gives false, so the map is shown only when there are at least two
            // points.
            val shouldShowMap = latLngList.size > 1

            // update copies the current value, so a discard-dialog flag set while loading is kept.
            state.update { 
                it.copy(
                    trip = tripDetails,
                    points = latLngList, 
                    showMap = shouldShowMap,
                    averageTorque = tripDetails.averageTorque,
                    averageCadence = tripDetails.averageCadence,
                    maxSpeed = tripDetails.maxSpeed
                ) 
            }
        }
    }

    fun onAction(action: UiAction) {
        LoggerHolder.d(action.toString())
        when (action) {
            UiAction.ClearTrip -> {
                viewModelScope.launch {
                    // Close the dialog immediately
                    state.value = state.value.copy(showDiscardDialog = false)
                    
                    // Navigation is sent only after runSuspend returns.
                    tripRepository.runSuspend()

                    // Trigger navigation event
                    eventChannel.send(Log2.NavigateBack)
                }
            }

            UiAction.DismissDiscardDialog -> {
                state.value = state.value.copy(showDiscardDialog = false)
            }

            UiAction.FinishTrip -> {
                // Save the trip, then navigate back
                viewModelScope.launch {
                    // The loading flag brackets both calls; if either throws, it stays true and no
                    // event is sent.
                    state.update { it.copy(isLoadingVisible = true) }
                    
                    tripSaver.saveUnsavedTrip()
                    
                    // Runs only after the save has completed.
                    tripFinisher.invokeSuspend()
                    
                    state.update { it.copy(isLoadingVisible = false) }
                    
                    // Navigate back
                    eventChannel.send(Log2.NavigateBack)
                }
            }

            UiAction.ShowDiscardDialog -> {
                state.value = state.value.copy(showDiscardDialog = true)
            }

            UiAction.DiscardSnapshot -> {
                // Discard the unsaved snapshot, then navigate back
                viewModelScope.launch {
                    // Clears the snapshot by storing null; showDiscardDialog is left as it is.
                    discardUnsavedTripSnapshotUseCase.unsavedTripRepository.setUnsavedTrip(null)
                    eventChannel.send(Log2.NavigateBack)
                }
            }
        }

    }
}
