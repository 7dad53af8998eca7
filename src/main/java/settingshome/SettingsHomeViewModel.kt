package settingshome

import androidx.lifecycle.ViewModel
import app.settings.ui.SettingsHomeScreenState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The home screen setting's view model: what the view model graph (ComponentFactory) hands it, and
 * the state of the chosen home screen and the ones offered.
 */
class SettingsHomeViewModel(
    @JvmField val binding: Any?,
    @JvmField val singleDependency: Any?,
) : ViewModel() {
    val state = MutableStateFlow(SettingsHomeScreenState(null, emptyList()))
}
