package registration

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** The registration form's events. */
sealed interface RegistrationEvent

data class RegistrationFieldChanged(val field: String, val value: String) : RegistrationEvent

data object RegistrationSubmit : RegistrationEvent

data object RegistrationBack : RegistrationEvent

data object RegistrationDismiss : RegistrationEvent

/** The form's entered values and the error shown for each field. */
data class RegistrationState(val fieldValues: Map<String, String>, val fieldErrors: Map<String, String>)

/** Holds the registration form; submit, back and dismiss go out on [effects] for the screen to act on. */
class RegistrationViewModel : ViewModel() {
    var fieldValues: Map<String, String> = emptyMap()
    val mutableState = MutableStateFlow(RegistrationState(emptyMap(), emptyMap()))
    val effects = MutableSharedFlow<RegistrationEvent>()
}

class RegistrationSubmitBlock(private val viewModel: RegistrationViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.effects.emit(RegistrationSubmit)
}

class RegistrationBackBlock(private val viewModel: RegistrationViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.effects.emit(RegistrationBack)
}

class RegistrationDismissBlock(private val viewModel: RegistrationViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.effects.emit(RegistrationDismiss)
}
