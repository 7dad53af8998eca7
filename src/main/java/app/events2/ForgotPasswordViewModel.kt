/*
 * Drives the forgot-password email screen. Email edits update a StateFlow state. A reset action
 * validates the current email and, only when it is valid, requests a password reset in
 * viewModelScope. Each request's outcome is emitted once as a ResetOutcome on the effects flow,
 * which ResetOutcomeHandler turns into navigation or a message. The starting email comes from the
 * navigation route stored in the SavedStateHandle.
 */
package app.events2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.analytics.LoginForgotPasswordSendPin
import app.analytics.logAnalyticsEvent
import app.model.EmailErrorType
import auth.ConfigHolder
import com.valberex.core.app.presentation.navigation.AppRoute
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import wb.AppLogger
import result.FailureOutcome
import result.SuccessOutcome
import result.UnknownOutcome
import validation.Validation
import validation.classifyEmail

class ForgotPasswordViewModel @Inject constructor(
  private val repository: Validation,
  private val navigator: ConfigHolder,
  savedStateHandle: SavedStateHandle,
) : ViewModel() {

  /**
   * A Channel created without a capacity is rendezvous, so send suspends until a collector of
   * effects takes the value. receiveAsFlow hands each effect to only one collector.
   */
  private val effectChannel = Channel<ResetOutcome>()
  val effects = effectChannel.receiveAsFlow()

  private val _state: MutableStateFlow<ForgotPasswordEmailState>

  /**
   * Mirrors state.email so the request reads the most recently typed value.
   */
  private var email: String

  /**
   * Both state and email start from the route's email, with no error and the loader hidden.
   */
  init {
    val route = savedStateHandle.toRoute<AppRoute.SignIn.ForgotPasswordEmail>()
    _state = MutableStateFlow(ForgotPasswordEmailState(route.email, null, false))
    email = route.email
  }

  val state = _state

  fun onAction(action: ForgotPasswordEvent) {
    action.toString()
    AppLogger.logError()
    when(action){
      is EmailChanged -> {
        email = action.value
        // Typing clears any earlier validation error.
        _state.update { it.copy(emailError = null, email = action.value) }
      }
      ResetEvent.INSTANCE -> {
        // For example, an empty input maps to EMAIL_EMPTY. The error is shown and no request or
        // analytics follows.
        val emailError = when (repository.classifyEmail(email)) {
          Validation.EMPTY -> EmailErrorType.EMAIL_EMPTY
          Validation.VALID_EMAIL -> null
          Validation.INVALID -> EmailErrorType.EMAIL_INVALID
          else -> throw NoWhenBranchMatchedException()
        }
        _state.update {
          val state = it.copy(emailError = emailError)
          state
        }

        if (emailError == null) {
          logAnalyticsEvent(LoginForgotPasswordSendPin)
          viewModelScope.launch {
            // The loader stays on until the outcome effect has been sent, which may wait for the
            // UI to collect it.
            _state.update { it.copy(isLoadingVisible = true) }
            // The email at request time is the one passed on with the next step.
            val requestEmail = email
            val result = navigator.requestPasswordReset(requestEmail)
            when(result) {
              is SuccessOutcome -> effectChannel.send(Next(
                requestId = result.requestId,
                email = requestEmail
              ))

              // An unknown outcome is reported as ResetSuccess, which the handler shows as a
              // confirmation snackbar.
              UnknownOutcome -> effectChannel.send(ResetSuccess)
              is FailureOutcome -> effectChannel.send(ShowError(result.error))
            }
            _state.update { it.copy(isLoadingVisible = false) }
          }
        }
      }
    }
  }
}
