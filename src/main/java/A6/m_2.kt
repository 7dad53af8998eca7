package A6

/**
 * The map input panel's state under its shrunk name, as InputPanel reads it: a the text typed so
 * far, b whether a submit is running (the refresh button's loading), c the input's error (K4.d_2.j
 * or K4.d_2.k), null when there is none.
 */
data class m_2(
    @JvmField val a: String,
    @JvmField val b: Boolean,
    @JvmField val c: K4.s_2?,
)
