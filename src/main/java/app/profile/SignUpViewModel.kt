/*
 * Drives the gender step of sign-up through uiState and a one-shot events flow that is fed by a
 * channel. GenderSelected records the choice. SubmitEvent checks that a choice exists, logs
 * analytics and emits SaveCredentials built from the email and password in the navigation route.
 * After login, the collector sends LoadingEvent, which calls signUp with the route's profile data
 * and emits either Home or ShowError.
 */
package app.profile

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.analytics.SignUpGenderNext
import app.flow.MappedFlow
import app.flow3.HomeScreenChoice
import app.flow3.HomeScreenSettings
import app.map.route.CombinedFlow
import app.onboarding.result.Failure
import app.onboarding.result.Gender
import app.onboarding.result.GenderValues
import app.onboarding.result.RegisterUserUseCase
import app.onboarding.result.Success
import app.route.serialization.NavTypes
import app.support.HomeScreenType
import app.tracking.logAnalyticsEvent
import com.valberex.core.onboarding.presentation.sign_up.SignUpRoute
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

internal class SignUpViewModel(
	private val signUpWithEmailUseCase: RegisterUserUseCase,
	private val container: HomeScreenSettings,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
	/**
	 * A default Channel has no buffer, so each send suspends until the collector receives it, and
	 * each effect goes to one collector only.
	 */
	private val navigationChannel = Channel<ProfileContract>()
	val events = navigationChannel.receiveAsFlow()
	private val state = MutableStateFlow(
        SignUpGenderState(
                items = listOf(GenderValues.MALE, GenderValues.FEMALE, GenderValues.OTHER),
			selectedGender = null,
			isErrorVisible = false,
			isLoadingVisible = false
		)
	)
    val uiState = state

    /**
     * Route arguments, including email, password, name and birth date, are rebuilt from saved
     * state; the NavTypes entry supplies the type map used to read the route's arguments.
     */
    private val gender: SignUpRoute.Gender = savedStateHandle.toRoute(typeMap = mapOf(NavTypes.typeMapEntry))

    /**
     * Coroutines read this field; a null value means no gender has been picked yet.
     */
    private var selectedGender: Gender? = null

	fun onEvent(event: SignUpEvent) {
		Timber.d(event.toString())
		when (event) {
			is GenderSelected -> {
				selectedGender = event.gender
                state.update {
                    it.copy(
                        selectedGender = event.gender,
                        isErrorVisible = false
                    )
                }
			}

			SubmitEvent -> {
				viewModelScope.launch {
					// Submitting without a choice shows the error, and the next GenderSelected
					// clears it.
					if (selectedGender == null) {
                        state.update {
                            it.copy(isErrorVisible = true)
                        }
						return@launch
					}

                    SignUpGenderNext.logAnalyticsEvent()

                    navigationChannel.send(SaveCredentials(gender.email, gender.password))
				}
			}

			LoadingEvent -> {
				viewModelScope.launch {
					// LoadingEvent does nothing when no gender has been chosen.
					val selectedGender = selectedGender ?: return@launch

                    state.update {
                        it.copy(isLoadingVisible = true)
                    }

					signUp(selectedGender)

                    // The loading flag is cleared only after signUp returns, which happens after
                    // its effect has been received.
                    state.update {
                        it.copy(isLoadingVisible = false)
                    }
				}
			}
		}
	}

	/**
	 * Registers the user with the chosen gender and the route's profile fields, then maps Failure
	 * to ShowError and Success to Home.
	 */
	suspend fun signUp(gender: Gender) {
		val screen = when (val result =
            signUpWithEmailUseCase.registerUser(
			gender = gender,
			firstName = this@SignUpViewModel.gender.name,
			birthdayInMillis = this@SignUpViewModel.gender.birthDateMillis,
			email = this@SignUpViewModel.gender.email,
			password = this@SignUpViewModel.gender.password,
			needsOfficialUpdates = this@SignUpViewModel.gender.isMarketingAllowed,
			pairInfo = this@SignUpViewModel.gender.pairInfo
		)) {
            is Failure -> ShowError(result.error)
            // Waits for the first home screen entry derived from the stored settings.
            Success -> Home(
                HomeScreenChoice(CombinedFlow(
                    MappedFlow(container.homeScreenPreferences.storage.data, 17),
                    7
                ).first() as HomeScreenType).route
            )
		}

		// Because the channel has no buffer, this call suspends until EffectCollector takes the
		// screen effect.
		navigationChannel.send(screen)
	}
}
