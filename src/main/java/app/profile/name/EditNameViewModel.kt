/*
 * Backs the edit-name screen. It holds EditNameState in a state flow, sends NameEffect values
 * through a channel read as eventFlow, and keeps the name to save in currentName, which starts
 * empty. On creation it collects the user session's user flow with a ProfileCollector that
 * receives this view model. NameSaver reads the validator, updater, state and currentName from it.
 */
package app.profile.name

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.continuation.NameValidator
import app.pairing.UserNameUpdater
import app.profile.ProfileCollector
import app.ui.util.createChannel
import app.user.UserSession
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class EditNameViewModel(
    val validateUserNameUseCase: NameValidator,
    val updateUserNameUseCase: UserNameUpdater,
    val userSession: UserSession
) : ViewModel() {
    
    val events = createChannel<NameEffect>()
    val eventFlow = events.receiveAsFlow()
    val state = MutableStateFlow(
        EditNameState("", null, false))
    val publicState = state
    var currentName = ""

    init {
        viewModelScope.launch {
            userSession.userFlow()
                .collect(ProfileCollector(this@EditNameViewModel, 1))
        }
    }
}
