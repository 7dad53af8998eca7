package settingshome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings.TabSelectionStore
import app.settings.ui.HomeScreenRepository
import app.settings.ui.HomeScreenUseCase
import app.settings.ui.SettingsHomeScreenState
import app.settings.ui.collectHomeScreenOptions
import app.support.HomeScreenType
import app.ui.host.MultiTypeHolder
import binding.Binding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The home screen setting's view model: what the view model graph (ComponentFactory) hands it, and
 * the state of the chosen home screen and the ones offered.
 */
class SettingsHomeViewModel(
    @JvmField val binding: Any?,
    @JvmField val singleDependency: Any?,
) : ViewModel() {
    /**
     * The options offered are the four home screens the first commit's screen draws (itemList's
     * first to fourth), stores (TabSelectionEffect) and reads back (ActionCollector kind 8).
     */
    val state = MutableStateFlow(SettingsHomeScreenState(null, listOf(HomeScreenType.first, HomeScreenType.second, HomeScreenType.third, HomeScreenType.fourth)))

    /** Reads the stored home screen (collectHomeScreenOptions); the binding holds the tab selection store. */
    val optionsUseCase = HomeScreenUseCase(HomeScreenRepository((binding as Binding).store as TabSelectionStore))

    /** Saves the chosen home screen (saveHomeScreenSelection); the dependency is the tab selection store. */
    val selectionUseCase = HomeScreenUseCase(HomeScreenRepository((singleDependency as MultiTypeHolder).dependency as TabSelectionStore))

    init {
        // The selected home screen follows the store for as long as the view model lives.
        viewModelScope.launch { collectHomeScreenOptions(this@SettingsHomeViewModel) }
    }
}
