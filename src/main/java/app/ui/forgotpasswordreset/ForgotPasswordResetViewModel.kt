/*
 * Runs the forgot-password reset screen in two steps. The two text-change actions fill password1
 * and password2, and ValidateCredentials checks that they match and classifies the first. A valid
 * result sends SaveCredentials through a one-shot event channel, and observeResultCoroutine
 * answers that event by sending SubmitReset back. SubmitReset calls navigator.resetPassword and
 * emits either ShowError or ResetSuccess. The email and request id come from the typed navigation
 * route in the SavedStateHandle, and uiState carries the form fields, the loading flag and the
 * error shown.
 */
package app.ui.forgotpasswordreset

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.analytics.LoginForgotPasswordResetPasswordReset
import app.analytics.logAnalyticsEvent
import app.animation.Navigator
import com.valberex.core.app.presentation.navigation.AppRoute
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import result.FailureStep
import result.SuccessStep
import validation.PasswordStrength
import validation.Validation
import validation.classifyPassword

class ForgotPasswordResetViewModel(
    private val authRepository: Validation,
    private val navigator: Navigator,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Decoded once at construction; route.email feeds SaveCredentials and route.requestId feeds
     * the reset call.
     */
    private val route = savedStateHandle.toRoute<AppRoute.SignIn.ForgotPasswordReset>()

    /**
     * The default capacity is rendezvous, so each send suspends until a collector receives it, and
     * receiveAsFlow hands each event to only one collector.
     */
    private val events = Channel<ResetResult>()
    internal val eventFlow = events.receiveAsFlow()

    private val mutableState = MutableStateFlow(
        ForgotPasswordResetState(
            password1 = "",
            password2 = "",
            isLoadingVisible = false,
            passwordError = PasswordError.NONE
        )
    )
    internal val uiState = mutableState

    /**
     * Plain copies of the typed text; validation and submission read these fields, not uiState.
     */
    private var password1 = ""
    private var password2 = ""

    internal fun onAction(action: ForgotPasswordAction) {
        // Every action except the two text changes is passed to logError before it is handled.
        if (action !is Password1Changed && action !is Password2Changed) logError(action)
        when (action) {
            is Password1Changed -> {
                password1 = action.value
                // Typing clears any shown error, so a MISMATCH or TOO_SHORT message disappears on
                // the next keystroke.
                mutableState.update { it.copy(password1 = password1, passwordError = PasswordError.NONE) }
            }

            is Password2Changed -> {
                password2 = action.value
                mutableState.update { it.copy(password2 = password2, passwordError = PasswordError.NONE) }
            }

            ValidateCredentials -> {
                viewModelScope.launch {
                    // Check the passwords match
                    if (password1 != password2) {
                        mutableState.update { it.copy(passwordError = PasswordError.MISMATCH) }
                        return@launch
                    }

                    // Classify and handle the password
                    when (authRepository.classifyPassword(password1)) {
                        // EMPTY and TOO_LONG both collapse into the single INVALID screen error;
                        // any classification result not listed here throws.
                        validation.PasswordError.EMPTY, validation.PasswordError.TOO_LONG -> {
                            mutableState.update {
                                it.copy(passwordError = PasswordError.INVALID)
                            }
                        }

                        validation.PasswordError.TOO_SHORT -> {
                            mutableState.update {
                                it.copy(passwordError = PasswordError.TOO_SHORT)
                            }
                        }


                        Validation.VALID_PASSWORD -> {
                            logAnalyticsEvent(LoginForgotPasswordResetPasswordReset)
                            // Password strength sufficient, save the credentials before resetting
                            events.send(SaveCredentials(route.email, password1))
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }

            SubmitReset -> {
                viewModelScope.launch {
                    // Loading stays visible until the result event has been received, because the
                    // rendezvous send suspends before this flag is cleared.
                    mutableState.update { it.copy(isLoadingVisible = true) }
                    when (
                        val result = navigator.resetPassword(
                            route.requestId,
                            password1
                        )
                    ) {
                        is FailureStep -> {
                            events.send(ShowError(result.error))
                        }

                        SuccessStep -> {
                            events.send(ResetSuccess)
                        }
                    }
                    mutableState.update { it.copy(isLoadingVisible = false) }
                }
            }
        }
    }
}
