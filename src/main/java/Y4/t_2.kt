package Y4

/**
 * The app's spacing scale as its lowered screens read it: each a Dp passed as its Float. No file
 * gives the values; each is a guess from where it is used.
 */
object t_2 {
    /** Border width (guess). */
    @JvmField val a: Float = 1f
    /** Column item spacing (guess). */
    @JvmField val c: Float = 4f
    /** Small padding; a button's vertical content padding (guess). */
    @JvmField val d: Float = 8f
    /** A button's horizontal content padding (guess). */
    @JvmField val e: Float = 24f
    /** Screen and panel padding (guess). */
    @JvmField val f: Float = 16f
    /** Spacing between rows (guess). */
    @JvmField val i: Float = 8f
    /** Column spacing and spacer height (guess). */
    @JvmField val k: Float = 16f
    /** Spacing of a panel's outer column (guess). */
    @JvmField val l: Float = 12f
    /** A button's minimum width (guess). */
    @JvmField val m: Float = 48f
    /** A large spacer's height (guess). */
    @JvmField val o: Float = 32f
    /** A round icon button's size, Material's floating action button size (guess). */
    @JvmField val p: Float = 56f
    /** A remote image's size (guess). */
    @JvmField val r: Float = 40f
}
