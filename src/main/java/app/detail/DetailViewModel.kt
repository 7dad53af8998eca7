/*
 * Holds the state and one-off events for a trip detail screen. On creation it launches
 * fetchTripsCoroutine and, separately, loads the trip named by the navigation route from the local
 * source, copying its metrics and route into the UI state. handleAction turns user actions into
 * state changes or coroutines. Confirm updates the trip remotely, then drops it locally and
 * dismisses; Share fetches an image URL, and a received URL is downloaded into a bitmap and sent
 * with a share link. Failures at most steps go out as ShowError events on a channel that the UI
 * reads as a flow.
 */
package app.detail

import android.graphics.Bitmap
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.location.TripDetails
import app.location.TripDetailsSync
import app.location.TripShareRepository
import app.location.UserTripSync
import app.logging.AppLog
import app.network.AppNetworkConfig
import app.network2.NetworkStatusProvider
import app.session.SessionResult
import app.session.toApiError
import app.util2.AppUtils
import app.util2.toLatLngList
import com.valberex.core.app.presentation.navigation.AppRoute
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DetailViewModel(
    val repository: UserTripSync,
    val remoteSource: TripShareRepository,
    val localSource: TripDetailsSync,
    val observeIsOfflineUseCase: NetworkStatusProvider,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
        /**
         * Starts with loading true and every trip field null or empty, so the screen shows loading
         * until the init load ends.
         */
        internal val _uiState = MutableStateFlow(TripDetailState(trip = null, id = null, eventId = null, loading = true, maxSpeed = null, totalAscent = null, totalDescent = null, minAltitude = null, maxAltitude = null, averageTorque = null, averageCadence = null, co2SavedKg = null, route = emptyList(), isShareRideAvailable = false, showDropDown = false, showDeleteConfirmation = false, showMap = false, isOfflinePlaceholderVisible = false))
      val uiState: StateFlow<TripDetailState> = _uiState


    /**
     * Created with no capacity, so each send suspends until a collector takes the event.
     * receiveAsFlow hands each event to only one collector.
     */
    internal val events = Channel<DetailEvent>()
    val eventsFlow = events.receiveAsFlow()

    /**
     * Decodes the Detail route arguments from saved state; its id and eventId pick the trip loaded
     * in init.
     */
    private val detail: AppRoute.Activity.Detail = savedStateHandle.toRoute()
    init {

        // Runs in a separate coroutine, so it does not delay the trip load below.
        viewModelScope.launch {
            fetchTripsCoroutine(this@DetailViewModel)
        }

        viewModelScope.launch {

      _uiState.update{ it.copy(loading = true)}

                  (localSource.syncTripDetails(detail.id, detail.eventId) as SessionResult<TripDetails>).onSuccess { tripDetails ->
                      val route = tripDetails.dataPoints.toLatLngList()
                      // Example: a route of one point sets isShareRideAvailable true but showMap
                      // false, because showMap needs at least two points.
                      _uiState.update {
                          it.copy(
                              trip = tripDetails,
                              id = tripDetails.id,
                              eventId = tripDetails.eventId,
                              maxSpeed = tripDetails.maxSpeed,
                              totalAscent = tripDetails.totalAscent,

                              totalDescent = tripDetails.totalDescent,
                              minAltitude = tripDetails.minAltitude,
                              maxAltitude = tripDetails.maxAltitude,
                              averageTorque = tripDetails.averageTorque,
                              averageCadence = tripDetails.averageCadence,
                              co2SavedKg = tripDetails.co2Saved,
                              route = route,
                              isShareRideAvailable = route.isNotEmpty(),
                              showMap = route.size > 1)
                      }
                  }.onError {
                      events.send(DetailEvent.ShowError(it))
                  }

        // Runs after success and after error alike. On error it waits until the ShowError event
        // has been collected, because send suspends until then.
        _uiState.update { it.copy(loading = false) }

        }
    }

    /**
     * Calls the remote updateTrip first and drops the local copy only if that succeeds. Dismiss is
     * sent only when both steps succeed, and a failed local drop sends no event.
     */
    private suspend fun updateTrip(vm: DetailViewModel, tripId: Long) {
        remoteSource.updateTrip(tripId).onSuccess {
            vm.viewModelScope.launch {
                localSource.dropWithResult(tripId).onSuccess {
                    events.send(DetailEvent.Dismiss)
                }
            }
        }.onError {
            vm.viewModelScope.launch {
                events.send(DetailEvent.ShowError(it))
            }
        }
    }

    /**
     * Sends the URL as a GotShareImageUrl event. Passing the DetailAction of the same name to
     * handleAction continues with loadShareBitmap.
     */
    private suspend fun fetchShareImage(vm: DetailViewModel, tripId: Long) {
        remoteSource.getShareImageUrl(tripId).onSuccess { uri ->
            vm.viewModelScope.launch {
                events.send(
                    DetailEvent.GotShareImageUrl(uri)
                )
            }
        }.onError {
            events.send(DetailEvent.ShowError(it))
        }
    }

    /**
     * runCatching turns failures from URL parsing and download into a ShowError event through
     * toApiError. The launched block below runs outside it, and trip!! throws there if no trip has
     * been loaded.
     */
    private suspend fun loadShareBitmap(vm: DetailViewModel, event: DetailAction.GotShareImageUrl) {
        runCatching {
            loadBitmap(event.imageUrl)
        }.onSuccess { bitmap ->
            vm.viewModelScope.launch {
                // Example: with id 42 the share link is HOST followed by share/42.
                events.send(
                    DetailEvent.ShowShareDrawerSheet(
                        image = bitmap,
                        shareLink = "${AppNetworkConfig.HOST}share/${vm.uiState.value.id}",
                        dataSet = AppUtils.getDrawerData(vm.uiState.value.trip!!)
                    )
                )
            }
        }.onFailure {
            events.send(DetailEvent.ShowError(it.toApiError()))
        }

    }


    /**
     * URL(url) is built on the calling thread and throws for a malformed string; only decodeBitmap
     * runs on Dispatchers.IO.
     */
    suspend fun loadBitmap(url: String): Bitmap {
        val imageUrl = URL(url)
        return withContext(Dispatchers.IO) {
            imageUrl.decodeBitmap()
        }
    }


    /**
     * Each offline-status value (fetchTripsCoroutine collects them) shows or hides the offline
     * placeholder. A reading: no file shows more.
     */
    suspend fun handleOfflineStatusAction(isOffline: Boolean) {
        _uiState.update { it.copy(isOfflinePlaceholderVisible = isOffline) }
    }

    fun handleAction(action: DetailAction) {
        AppLog.logError(action.toString())

        when (action) {

            DetailAction.DismissConfirmDialog -> {
                _uiState.value = uiState.value.copy(
                    showDeleteConfirmation = false
                )
            }

            DetailAction.Confirm -> {
                // Nothing happens until a loaded trip has set eventId; before that it is null.
                uiState.value.eventId?.let {
                    viewModelScope.launch {
                        updateTrip(
                            this@DetailViewModel,
                            it.toLong()
                        )
                    }
                }
            }

            DetailAction.ShowConfirmDialog -> {
                _uiState.value = uiState.value.copy(
                    showDropDown = false,
                    showDeleteConfirmation = true
                )
            }

            DetailAction.Share -> {
                // While id is still null the action does nothing, and the dropdown stays open.
                uiState.value.id?.let { tripId ->
                    _uiState.value = uiState.value.copy(
                        showDropDown = false
                    )
                    viewModelScope.launch {
                        fetchShareImage(
                            this@DetailViewModel,
                            tripId.toLong()
                        )
                    }
                }
            }

            is DetailAction.GotShareImageUrl -> {
                viewModelScope.launch {
                    // Launched, so handleAction returns at once while the download runs.
                    loadShareBitmap(this@DetailViewModel, action)
                }

            }

            DetailAction.ShowDropDown -> {
                _uiState.value =
                    uiState.value.copy(
                        showDropDown = true
                    )
            }

            DetailAction.Back -> {
                viewModelScope.launch {
                    // Sends the same Dismiss event that a successful Confirm sends.
                    events.send(DetailEvent.Dismiss)
                }
            }

            DetailAction.DismissDropDown -> {
                _uiState.value = uiState.value.copy(
                    showDropDown = false
                )
            }

        }
    }

}
