/*
 * Holds the email login form and turns LoginEvents into state updates and one-shot LoginEffects.
 * Edits update both the private email/password vars and uiState, and login() reads the vars. A
 * submit or retrieved credentials run the same email and password checks; only when both pass does
 * login() show loading, call the use case and send an effect. The starting email comes from the
 * route in SavedStateHandle.
 */
package q6

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.analytics.LoginContinueWithEmail
import app.analytics.LoginWithEmailForgotPasswordTapped
import app.flow3.HomeScreenSettings
import app.model.ValidationResult
import app.repository.FailureResult
import app.repository.FetchMode
import app.tasks.SwitchTask
import app.tracking.logAnalyticsEvent
import app.ui.state.LoggerHolder
import validation.PasswordError
import validation.Validation
import validation.classifyEmail
import validation.classifyPassword
import com.valberex.core.app.presentation.navigation.AppRoute
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LoginViewModel(
    private val loginUseCase: SwitchTask,
    private val authRepository: HomeScreenSettings,
    private val passwordValidator: Validation,
    private val emailValidator: Validation,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Default-capacity Channel: send() in login() suspends until the screen receives, while
     * trySend() never suspends; receiveAsFlow hands each effect to a single collector.
     */
    private val _navigationEvents = Channel<LoginEffect>()
    val navigationFlow = _navigationEvents.receiveAsFlow()
    /**
     * Starting email is the email argument of the AppRoute.SignIn.Email route that opened this
     * screen.
     */
    private var email = savedStateHandle.toRoute<AppRoute.SignIn.Email>().email
    private var password = ""

    private val _uiState = MutableStateFlow(
        LoginEmailState(
            email = email,
            password = "",
            emailError = null,
            passwordError = null,
            isLoadingVisible = false
        )
    )
    val uiState = _uiState

    fun onEvent(event: LoginEvent) {
        // Only the event type is logged, events may carry credentials
        LoggerHolder.logger.debug(event.javaClass.simpleName)
        when (event) {
            is EmailChanged -> {
                // Editing a field clears its error until the next validation.
                email = event.value
                _uiState.update { it.copy(email = event.value, emailError = null) }
            }

            is PasswordChanged -> {
                password = event.value
                _uiState.update { it.copy(password = event.value, passwordError = null) }
            }

            // Launched in viewModelScope because login() suspends; each click starts its own
            // coroutine.
            SubmitClicked -> viewModelScope.launch {
                val emailResult = emailValidator.classifyEmail(email)
                // Empty email gives FIELD_REQUIRED, a malformed one FIELD_INVALID, and a valid one
                // null, meaning no error shown.
                val emailError = when (emailResult) {
                    Validation.EMPTY -> ValidationResult.FIELD_REQUIRED
                    Validation.INVALID -> ValidationResult.FIELD_INVALID
                    Validation.VALID_EMAIL -> null
                    else -> throw NoWhenBranchMatchedException()
                }

                val passwordStrength = passwordValidator.classifyPassword(password)
                // TOO_SHORT and TOO_LONG both map to FIELD_INVALID, so the UI does not tell them
                // apart.
                val passwordError = when (passwordStrength) {
                    PasswordError.EMPTY -> ValidationResult.FIELD_REQUIRED
                    PasswordError.TOO_SHORT, PasswordError.TOO_LONG -> ValidationResult.FIELD_INVALID
                    Validation.VALID_PASSWORD -> null
                    else -> throw NoWhenBranchMatchedException()
                }
                // Both errors are written together, so a passing field's old error is cleared to
                // null.
                _uiState.update { it.copy(emailError = emailError, passwordError = passwordError) }
                // E.g. a valid email with an empty password sets FIELD_REQUIRED on the password
                // and skips login.
                if (emailError == null && passwordError == null) {
                    logAnalyticsEvent(LoginContinueWithEmail)
                    login()
                }
            }

            is CredentialsRetrieved -> if (event.credentials != null) {
                // Non-null credentials overwrite whatever was typed; null leaves the form
                // untouched.
                email = event.credentials.email
                password = event.credentials.password
                _uiState.update { it.copy(email = event.credentials.email, password = event.credentials.password) }
                // Same checks as SubmitClicked, so valid stored credentials log in without any
                // user action.
                viewModelScope.launch {
                    val emailResult = emailValidator.classifyEmail(email)
                    val emailError = when (emailResult) {
                        Validation.EMPTY -> ValidationResult.FIELD_REQUIRED
                        Validation.INVALID -> ValidationResult.FIELD_INVALID
                        Validation.VALID_EMAIL -> null
                        else -> throw NoWhenBranchMatchedException()
                    }

                    val passwordStrength = passwordValidator.classifyPassword(password)
                    val passwordError = when (passwordStrength) {
                        PasswordError.EMPTY -> ValidationResult.FIELD_REQUIRED
                        PasswordError.TOO_SHORT, PasswordError.TOO_LONG -> ValidationResult.FIELD_INVALID
                        Validation.VALID_PASSWORD -> null
                        else -> throw NoWhenBranchMatchedException()
                    }
                    _uiState.update { it.copy(emailError = emailError, passwordError = passwordError) }
                    if (emailError == null && passwordError == null) {
                        logAnalyticsEvent(LoginContinueWithEmail)
                        login()
                    }
                }
            }

            ForgotPasswordClicked -> {
                logAnalyticsEvent(LoginWithEmailForgotPasswordTapped)
                // The forgot-password screen receives the current email, including unsubmitted
                // edits.
                _navigationEvents.trySend(NavigateToForgotPassword(email))
            }
        }
    }

    /**
     * Loading is shown while the use case runs with the current email and password. FailureResult
     * becomes ShowError, FetchMode.network becomes NavigateHome, and FetchMode.cached becomes
     * SignInRequired. Because send() waits for the collector, the spinner stays until the screen
     * takes the effect.
     */
    private suspend fun login() {
        _uiState.update { it.copy(isLoadingVisible = true) }
        when (val result = loginUseCase.execute(email, password)) {
            is FailureResult -> _navigationEvents.send(ShowError(result.error))
            FetchMode.network -> {
                // first() suspends until homeScreen emits, then uses that value's route.
                val route = authRepository.homeScreen.first().route
                _navigationEvents.send(NavigateHome(route))
            }

            FetchMode.cached -> _navigationEvents.send(SignInRequired)
        }
        _uiState.update { it.copy(isLoadingVisible = false) }
    }
}
