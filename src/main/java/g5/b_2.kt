package g5

import androidx.compose.runtime.Composer

/**
 * A composable lambda (scope, Composer, changed) over two captured values under its shrunk name;
 * [kind] picks it: 3 the overview route's scaffold body (its state and view model), 6 the panel's
 * item card body (the item and its click), 9 the invite sheet's body (SharedHelpers'
 * bottomSheetScreen: its view model and state), the invite content with each tap through
 * EventDispatcher kind 0. No file says what 3 or 6 draws, so they throw until their files come in.
 */
class b_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        when (kind) {
            9 -> app.ui.invite.InviteVehicleUserContent(
                (b as androidx.compose.runtime.State<*>).value as app.ui.theme.InviteVehicleUserState,
                app.ui.theme.EventDispatcher(0, a as app.ui.theme.InviteVehicleViewModel), composer, 0,
            )
            else -> throw IllegalArgumentException("Unknown lambda kind $kind")
        }
    }
}
