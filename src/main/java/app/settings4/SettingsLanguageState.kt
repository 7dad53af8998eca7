/*
 * Settings state made up of the offered language codes and the currently selected language.
 */
package app.settings4

import app.support.Language

data class SettingsLanguageState(
    val availableLanguagesCodes: List<String>,
    val currentLanguage: Language
)
