package app.profile.name

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The edit-name form's intents (EditNameForm) as EditNameViewModel takes them: a typed name becomes
 * the current name, shown with its error cleared; the form's action (NameClicked) saves it through
 * NameSaver, whose NameSaved goes to the screen's navigator.
 */
fun EditNameViewModel.onIntent(intent: NameIntent) {
    when (intent) {
        is NameChanged -> {
            currentName = intent.value
            state.update { it.copy(name = intent.value, nameError = null) }
        }
        NameClicked -> viewModelScope.launch { NameSaver(this@onIntent) }
    }
}
