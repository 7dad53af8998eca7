package app.settings4

import app.map.ui.RowOption
import app.support.Language

/** The English row of the language list. */
data class LanguageOptionA(override val checked: Boolean) : RowOption {
    override val label: String get() = Language.English.code
}

/** The row of any other language; its caller passes no language, so it shows none. */
data class LanguageOptionB(override val checked: Boolean) : RowOption {
    override val label: String get() = ""
}
