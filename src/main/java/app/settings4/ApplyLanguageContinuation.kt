/*
 * Logs the language-change analytics event, then applies the chosen language through the given
 * view model's use case.
 */
package app.settings4

import app.analytics.GeneralSettingsLanguageChanged
import app.support.Language
import app.route.ui.logAnalyticsEvent

internal suspend fun SettingsViewModel.applyLanguage(viewModel: SettingsViewModel, language: Language) {
    logAnalyticsEvent(GeneralSettingsLanguageChanged)
    viewModel.setLanguageUseCase.execute(language)
}
