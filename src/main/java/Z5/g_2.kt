package Z5

/**
 * The state the map section layout (SectionWithActionsLayout) draws: f the banner's subject (the
 * banner shows while it is set), b whether the background content shows, c the value the
 * background content is drawn with, d whether the third action is enabled.
 * A reading: no file shows more than these four reads.
 */
class g_2(
    @JvmField val f: Any?,
    @JvmField val b: Boolean,
    @JvmField val c: Any?,
    @JvmField val d: Boolean,
)
