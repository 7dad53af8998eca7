package V4

/**
 * A no-argument lambda over one captured value under its shrunk name; [kind] picks it: 2 is
 * UiHelpers.showOptions' confirm action over its action handler, 23 SharedHelpers' sheet
 * dismissal over the sheet's view model; UiHelpers.showBlock, showItemCard and
 * UiHelper.toggleIconSurface receive one as their click. Kind 23: the invite-vehicle sheet was
 * dismissed, which its view model (InviteVehicleViewModel) hears as DismissEvent. No file says what
 * the other kinds do, so each of those throws until its file comes in.
 */
class b_2(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            23 -> (target as app.ui.theme.InviteVehicleViewModel).handleEvent(app.ui.theme.DismissEvent)
            else -> throw IllegalArgumentException("Unknown lambda kind $kind")
        }
    }
}
