/*
 * Holds the state of the sign-up name screen. The initial UI state is built from the route
 * arguments restored from saved state. An unbuffered channel exposed as a flow carries one-off
 * navigation events. The typed name sits in a mutable field that ValidateUserNameAction reads.
 */
package app.events

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import app.continuation.NameValidator
import app.route.serialization.NavTypes
import profile.SignUpNameState
import com.valberex.core.onboarding.presentation.sign_up.SignUpRoute
import com.valberex.core.pair.domain.PairInfo
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class SignUpViewModel(val validateUserNameUseCase: NameValidator,
                      savedStateHandle: SavedStateHandle) : ViewModel() {
    val eventChannel: Channel<ValidateNameUiEvent>
    val eventFlow: Flow<ValidateNameUiEvent>
    val uiState: MutableStateFlow<SignUpNameState>
    val uiStateFlow: StateFlow<SignUpNameState>

    init {
        // The route is read from the SavedStateHandle, so its arguments are available again when
        // the view model is recreated.
        val route = savedStateHandle.toRoute<SignUpRoute.Name>(typeMap = mapOf(NavTypes.pairInfo))
        eventChannel = Channel()
        eventFlow = eventChannel.receiveAsFlow()
        // Only a PairInfo.Serial pairing marks the state as separate; any other PairInfo gives
        // false.
        val isSeparate = route.pairInfo is PairInfo.Serial
        uiState = MutableStateFlow(SignUpNameState("", null, isSeparate))
        uiStateFlow = uiState
    }

    /**
     * Starts empty and is read by ValidateUserNameAction when validating.
     */
    var userName = ""
}
