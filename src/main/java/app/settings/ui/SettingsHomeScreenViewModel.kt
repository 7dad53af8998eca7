package app.settings.ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** The home screen setting's view model: the chosen home screen and the ones offered. */
class SettingsHomeScreenViewModel : ViewModel() {
    val state = MutableStateFlow(SettingsHomeScreenState(null, emptyList()))
}
