package app.dragger

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewModelScope
import app.settings4.LanguageOptionA
import app.settings4.SettingsLanguageState
import app.settings4.SettingsViewModel
import app.settings4.applyLanguage
import app.support.Language
import app.util4.EventHandler
import kotlinx.coroutines.launch

/**
 * The language screen's body (NavigationScreens.NavigationScreen), as ScreenLambda kind 1 draws it:
 * the first commit's language list (DragCallback.LanguageSelector), a tapped row applied through
 * applyLanguage. Only English's row (LanguageOptionA) names a language.
 */
@Composable
internal fun SettingsContent(uiState: SettingsLanguageState, viewModel: SettingsViewModel) {
    val onSelected = remember(viewModel) {
        EventHandler({ option: Any? ->
            if (option is LanguageOptionA) viewModel.viewModelScope.launch {
                viewModel.applyLanguage(viewModel, Language.English)
            }
        }, 0)
    }
    DragCallback.LanguageSelector(uiState, PaddingValues(), onSelected)
}
