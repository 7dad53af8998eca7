package Ge

/**
 * What an info row shows (UiHelper.infoRow, PanelContent): a header text (a), a subtitle (b) whose
 * secondary value (b.c) decides whether the subtitle view is shown, and a footer text (c).
 * A reading: no file shows more than info.b.c and the three text views fed from it.
 */
class i(
    @JvmField val a: CharSequence?,
    @JvmField val b: h,
    @JvmField val c: CharSequence?,
)

/** The subtitle of an info row: its main text (a) and its optional secondary value (c). A reading: no file shows more. */
class h(
    @JvmField val a: CharSequence?,
    @JvmField val c: CharSequence?,
)
