package app.route.handlers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The five fixed actions the birth-date step's buttons send (ViewModelActionCallback's labels 0-3
 * and any other): FIFTH opens the date picker, FOURTH is Next (the age check), SECOND closes the
 * picker, THIRD is the parent's consent in the parental permission dialog, FIRST dismisses that
 * dialog.
 */
enum class ViewModelAction { FIRST, SECOND, THIRD, FOURTH, FIFTH }

/**
 * The sign-up birth-date step's view model: the picked date, the picker, the error and the parental
 * permission dialog in [state]; Next runs the age check ([release], AgeCheckCoroutine) and
 * [continueSignUp] sends [Proceed] with the date on [events], which the screen hands to its
 * navigation (NavActionHandler case 0).
 */
class SignUpViewModel : ViewModel() {
    private val navigationChannel = Channel<DeviceInfo>()
    val events = navigationChannel.receiveAsFlow()

    val state = MutableStateFlow(
        SignUpBirthDateState(
            isErrorVisible = false,
            isDatePickerVisible = false,
            selectedDate = null,
            isParentalPermissionDialogVisible = false,
        )
    )
    val uiState: StateFlow<SignUpBirthDateState> = state

    /** The picked date as UTC midnight in epoch milliseconds; null until one is picked. */
    var birthDateMillis: Long? = null
        private set

    /** A date picked in the picker ([millis] a UTC midnight, null when none was chosen). */
    fun selectDate(millis: Long?) {
        birthDateMillis = millis
        state.update {
            it.copy(
                selectedDate = millis?.let { m -> util.DateUtils.toLocalDate(util.DateUtils.fromEpochMillis(m)) },
                isDatePickerVisible = false,
                isErrorVisible = it.isErrorVisible && millis == null,
            )
        }
    }

    fun releaseInternal(action: ViewModelAction) {
        when (action) {
            ViewModelAction.FIFTH -> state.update { it.copy(isDatePickerVisible = true) }
            ViewModelAction.SECOND -> state.update { it.copy(isDatePickerVisible = false) }
            ViewModelAction.FOURTH -> viewModelScope.launch { release(this@SignUpViewModel) }
            ViewModelAction.THIRD -> {
                state.update { it.copy(isParentalPermissionDialogVisible = false) }
                continueSignUp()
            }
            ViewModelAction.FIRST -> state.update { it.copy(isParentalPermissionDialogVisible = false) }
        }
    }

    /** Goes on to the gender step with the picked date. */
    fun continueSignUp() {
        val millis = birthDateMillis ?: return
        viewModelScope.launch { navigationChannel.send(Proceed(millis)) }
    }

}
