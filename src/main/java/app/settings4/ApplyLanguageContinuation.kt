package app.settings4

import language.LanguageViewModel
import app.analytics.GeneralSettingsLanguageChanged
import app.support.Language
import app.route.ui.logAnalyticsEvent

internal suspend fun LanguageViewModel.applyLanguage(viewModel: LanguageViewModel, language: Language) {
    // Logged before execute, so the event is recorded even if setting fails.
    logAnalyticsEvent(GeneralSettingsLanguageChanged)
    viewModel.setLanguageUseCase.execute(language)
}
