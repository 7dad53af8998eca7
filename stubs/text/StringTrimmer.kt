// Stands in for the Kotlin standard library's string helpers under a shrunk name.
package text

object StringTrimmer {
    fun startsWithChar(text: String, char: Char): Boolean = text.startsWith(char)

    fun isBlankText(text: CharSequence?): Boolean = text.isNullOrBlank()
}
