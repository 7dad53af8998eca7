/*
 * Holds the sign-up password form. PasswordChanged stores the text and clears any error, while
 * PasswordError asks the repository to classify the current password. A failing class maps to an
 * error in state; a valid password logs analytics and sends Next with the password through the
 * event channel.
 */
package signup.password

import app.analytics.SignUpCreatePasswordNext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.AuthRepository
import auth.PasswordStrengthValues
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import tracking.AnalyticsManager

@HiltViewModel
class SignUpPasswordViewModel @Inject constructor(private val authRepository: AuthRepository) :
	ViewModel() {
	private val events = Channel<SignUpEvent>()
	val eventFlow = events.receiveAsFlow()

	val state = MutableStateFlow(
		SignUpPasswordState(
			password = "",
			passwordError = null
		)
	)

	val uiState: StateFlow<SignUpPasswordState> = state

	/**
	 * Copy read by the PasswordError branch, kept equal to state.password by PasswordChanged.
	 */
	private var password = ""

	fun onEvent(event: FormEvent) {
		// PasswordChanged overrides toString to mask the typed value in this log.
		Timber.e(event.toString())

		when (event) {
			PasswordError -> {
				viewModelScope.launch {
					// Classifies whatever value is stored when the coroutine runs; VALID_PASSWORD
					// yields no error.
					val passwordError = when (authRepository.classifyPassword(password)) {
						PasswordStrengthValues.NoDigit -> PasswordErrorType.NoDigit
						PasswordStrengthValues.NoUppercase -> PasswordErrorType.NoUppercase
						PasswordStrengthValues.TooShort -> PasswordErrorType.TooShort
						AuthRepository.VALID_PASSWORD -> null
					}

					state.update {
						it.copy(
							passwordError = passwordError
						)
					}

					if (passwordError == null) {
						AnalyticsManager.logEvent(SignUpCreatePasswordNext)

						// Suspends until a collector of eventFlow receives the event.
						events.send(Next(password))
					}
				}
			}
			is PasswordChanged -> {
				password = event.value

				// Any shown error is cleared on each edit until the next check.
				state.update {
					it.copy(
						password = password,
						passwordError = null
					)
				}
			}
		}
	}
}
