package B6

/**
 * A no-argument callback with two captured values; [kind] picks what it does. Kind 0 is the map
 * input panel's submit: the focus ([a], a FocusManager) is cleared, then [b] (its submit callback)
 * runs. The other kinds belong to their screens' files and are not written here.
 */
class a_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                (a as androidx.compose.ui.focus.FocusManager).clearFocus(false)
                (b as () -> Any?).invoke()
            }
            else -> throw IllegalArgumentException("Unknown callback kind $kind")
        }
    }
}
