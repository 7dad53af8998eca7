package S6

/**
 * A text field's validation failure under its shrunk name, as UiHelper.validatedTextField reads
 * it: each value picks its own supporting text, and null means the field is valid.
 */
sealed interface g_2

/** The first failure UiHelper.validatedTextField tells apart (its first supporting text). */
object e_2 : g_2 {
    @JvmField
    val a: e_2 = this
}

/** The second failure UiHelper.validatedTextField tells apart (its second supporting text). */
object f_2 : g_2 {
    @JvmField
    val a: f_2 = this
}
