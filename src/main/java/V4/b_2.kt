package V4

/**
 * A no-argument lambda over one captured value under its shrunk name; [kind] picks it: 2 is
 * UiHelpers.showOptions' confirm action over its action handler, 23 SharedHelpers' sheet
 * dismissal over the sheet's view model; UiHelpers.showBlock, showItemCard and
 * UiHelper.toggleIconSurface receive one as their click. No file says what any kind does, so
 * every kind throws until its file comes in.
 */
class b_2(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> throw IllegalArgumentException("Unknown lambda kind $kind")
        }
    }
}
