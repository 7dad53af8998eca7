package language

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings4.SettingsLanguageState
import app.settings4.loadLanguages
import app.support.Language
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import wrappers.SingleDependency

/**
 * The language settings screen's view model. The view model graph (ComponentFactory) hands it the
 * support preferences in a SingleDependency; its use cases read and write the language there
 * (app.settings4's loadLanguages and applyLanguage frames).
 */
class LanguageViewModel(
    @JvmField val preferences: Any?,
    @JvmField val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val repository = LanguageRepository(LanguageDataSource(preferences as SingleDependency))
    val getLanguageUseCase = GetLanguageUseCase(repository)
    val setLanguageUseCase = SetLanguageUseCase(repository)

    /** SettingsStateUpdater (kind 0) replaces currentLanguage here as the stored language changes. */
    internal val _state = MutableStateFlow(
        // A guess: no file lists the offered languages; the known ones (OTHER is no language).
        SettingsLanguageState(Language.all.filter { it != Language.OTHER }.map { it.code }, Language.DEFAULT)
    )
    /** What NavigationScreens.NavigationScreen draws (as uiState). */
    val uiState: StateFlow<SettingsLanguageState> = _state

    init {
        viewModelScope.launch { loadLanguages(this@LanguageViewModel) }
    }
}
