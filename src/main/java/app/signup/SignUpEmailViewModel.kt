package app.signup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import validation.EmailPasswordValidator

/** The sign-up email step: the typed email, its check against the server, and where to go next. */
class SignUpEmailViewModel(val submitEmailUseCase: EmailPasswordValidator) : ViewModel() {

    /** Rendezvous: send suspends until the screen receives the effect. */
    val navigationChannel = Channel<SignUpEmailEffect>()

    var email = ""

    val state = MutableStateFlow(
        SignUpEmailState(email = "", emailError = null, isLoadingVisible = false, isUserExistsDialogVisible = false)
    )

    fun onAction(action: SignUpEmailAction) {
        when (action) {
            is EmailChanged -> {
                email = action.value
                state.update { it.copy(email = action.value, emailError = null) }
            }

            SignUpEmailButton.Primary -> viewModelScope.launch { HandleEffectContinuation(this@SignUpEmailViewModel)() }
            SignUpEmailButton.Secondary -> viewModelScope.launch { SubmitEmailContinuation(this@SignUpEmailViewModel)() }
            SignUpEmailButton.Tertiary -> state.update { it.copy(isUserExistsDialogVisible = false) }
        }
    }
}
