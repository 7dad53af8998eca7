package app.support

/** A language the app can be shown in, by its ISO 639-1 code. */
enum class Language(val code: String) {
    English("en");

    companion object {
        /** The language shown when no application locale is set. */
        @JvmField
        val DEFAULT = English
    }
}
