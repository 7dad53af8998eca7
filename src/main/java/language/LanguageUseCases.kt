package language

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import app.support.Language
import wrappers.SingleDependency

/** The language screen's source of the stored language (its flow: repository.dataSource.preferences.languageFlow()). */
class GetLanguageUseCase(@JvmField val repository: LanguageRepository)

/** Sets the app's language: stores it and makes it the application's locale (which the app reads its language from). */
class SetLanguageUseCase(@JvmField val repository: LanguageRepository) {
    suspend fun execute(language: Language) {
        repository.dataSource.preferences.saveLanguage(language.code)
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(language.code))
    }
}

class LanguageRepository(@JvmField val dataSource: LanguageDataSource) {
    /** The language the app is set to (its application locale, as SetLanguageUseCase sets it), or null when none is set. */
    fun getSelectedLanguage(): Language? {
        val locale = AppCompatDelegate.getApplicationLocales()[0] ?: return null
        return Language.entries.firstOrNull { it.code == locale.language }
    }
}

/** The language's store: the support preferences the view model graph hands the language screen. */
class LanguageDataSource(@JvmField val preferences: SingleDependency)
