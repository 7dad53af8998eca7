package T6

/**
 * The single-field input form's state under its shrunk name, as UiHelper.inputForm reads it: the
 * field's text and its validation failure (null while valid).
 */
data class m_2(@JvmField val a: String, @JvmField val b: S6.g_2?)
