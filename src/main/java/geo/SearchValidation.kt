package geo

/** Tells whether a search field's text is valid; the field shows its error while it is not. */
fun interface SearchValidation {
    fun isValid(text: String): Boolean
}
