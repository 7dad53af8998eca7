package app.support

/**
 * A language the app can be shown in, by its ISO 639-1 code. A stored code that matches none
 * reads as OTHER (ActionCollector's code mapping, under the name SupportOption).
 */
enum class Language(val code: String) {
    English("en"),

    // A guess: no file gives OTHER's stored code.
    OTHER("other");

    companion object {
        /** The language shown when no application locale is set. */
        @JvmField
        val DEFAULT = English

        val all: List<Language> get() = entries
    }
}
