/*
 * Holds the pin screen's state and sends its one-off events. onAction stores typed pins in both
 * pin and state, and it launches SubmitPinLambda on submit. That function reads pin and
 * route.requestId, updates state and sends through eventChannel, which the UI collects as events.
 */
package app.modules

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.valberex.core.app.presentation.navigation.AppRoute
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import validation.EmailPasswordValidator

@HiltViewModel
internal class ForgotPasswordPinViewModel @Inject constructor(
    internal val pinRepository: EmailPasswordValidator, savedStateHandle: SavedStateHandle
) : ViewModel() {

    internal val route = savedStateHandle.toRoute<AppRoute.SignIn.ForgotPasswordPin>()

    /**
     * With the default rendezvous capacity, send suspends until a collector receives, and each
     * event goes to only one collector.
     */
    internal val eventChannel = Channel<UiEvent>()
    internal val events = eventChannel.receiveAsFlow()

    internal val state = MutableStateFlow(ForgotPasswordPinState(pin = "", isPinErrorVisible = false, isLoadingVisible = false))
    internal val stateFlow: StateFlow<ForgotPasswordPinState> = state

    internal var pin = ""

    fun onAction(action: ForgotPasswordPinAction) {
        Timber.d(action.toString())
        when (action) {
            ForgotPasswordPinAction.DefaultModule -> viewModelScope.launch { SubmitPinLambda(this@ForgotPasswordPinViewModel) }
            is PinChangedAction -> {
                pin = action.value
                // Editing the pin hides any wrong-pin error left from the last submit.
                state.update { it.copy(pin = pin, isPinErrorVisible = false) }
            }
        }
    }
}
