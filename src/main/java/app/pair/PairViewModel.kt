/*
 * Holds the naming screen's state and one-shot effects, and runs the pairing attempt. The route
 * read from SavedStateHandle chooses the path: a serial makes the user an owner and pairs through
 * PairVehicleContinuation, while an invitation code goes through the vehicle lookup.
 * launchContinuePairingWithNameFlow hands this view model to PairingFlow, which reads userName,
 * updates mutableState and calls pairWithCode or pairWithSerial. Those methods report their
 * outcome by sending to eventChannel, which the UI reads through eventFlow.
 */
package app.pair

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.continuation.ValidateUserNameUseCase
import app.core.PairRepository
import app.pairing.BadRequest
import app.pairing.Conflict
import app.pairing.FetchSuccess
import app.pairing.InvalidUserResult
import app.pairing.NetworkFailure
import app.pairing.NetworkResult
import app.pairing.PairVehicleContinuation
import app.pairing.PairSuccess as SerialPaired
import app.pairing.UnknownResult
import app.pairing.UserNameUpdater
import app.pairing.VehicleLookupRepository
import app.route.serialization.NavTypes
import com.valberex.core.pair.domain.PairInfo
import com.valberex.core.pair.presentation.navigation.PairRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

internal class PairViewModel(
    private val pairRepository: PairRepository,
    private val pairWithCodeUseCase: VehicleLookupRepository,
    internal val updateUserNameUseCase: UserNameUpdater,
    internal val validateUserNameUseCase: ValidateUserNameUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The typeMap entry lets toRoute decode the custom PairInfo argument from the saved arguments.
     */
    internal val route: PairRoute.Name = savedStateHandle.toRoute<PairRoute.Name>(
        typeMap = mapOf(NavTypes.pairInfoNavType)
    )

    /**
     * A default Channel is rendezvous, so each send suspends until a collector takes the effect.
     */
    val eventChannel = Channel<UiEffect>()

    /**
     * receiveAsFlow gives each effect to only one collector.
     */
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * isOwner is fixed at construction and is true only when the route carries a serial.
     */
    internal val mutableState = MutableStateFlow(
        value = PairNameState(
            name = "",
            nameError = null,
            isLoadingVisible = false,
            isOwner = route.pairInfo is PairInfo.Serial
        )
    )

    val uiState: StateFlow<PairNameState> = mutableState

    /**
     * PairingFlow validates and saves this value, not uiState's name.
     */
    var userName = ""

    /**
     * Each call launches a separate coroutine, which is cancelled with viewModelScope when the
     * view model is cleared.
     */
    fun launchContinuePairingWithNameFlow() {
        viewModelScope.launch {
            PairingFlow(viewModel = this@PairViewModel).run()
        }
    }

    /**
     * Exactly one effect is sent per result: a network error keeps its ApiError, an invalid user
     * becomes a server error, and success becomes PairSuccess.
     */
    internal suspend fun pairWithCode(code: String) {
        when (val result = pairWithCodeUseCase.lookupVehicle(code)) {
            is NetworkResult -> eventChannel.send(ShowError(result.error))
            is InvalidUserResult -> eventChannel.send(ServerErrorEffect)
            FetchSuccess -> eventChannel.send(PairSuccess)
            UnknownResult -> eventChannel.send(UnknownErrorEffect)
        }
    }

    internal suspend fun pairWithSerial(serial: String) {
        // The continuation runs on Dispatchers.IO in a scope of its own; awaiting it at once keeps
        // this method sequential.
        when (val result = CoroutineScope(Dispatchers.IO).async {
            PairVehicleContinuation(
                pairRepository = pairRepository,
                serial = serial
            ).invoke()
        }.await()) {
            is NetworkFailure -> eventChannel.send(ShowError(result.error))
            // BadRequest is shown as a timeout, and Conflict as no connection.
            BadRequest -> eventChannel.send(TimeoutEffect)
            Conflict -> eventChannel.send(NoConnectionEffect)
            SerialPaired -> eventChannel.send(PairSuccess)
        }
    }
}
