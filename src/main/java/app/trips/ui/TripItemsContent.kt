/*
 * Renders one lazy-list item, choosing its behaviour by kind: 0 reads a plain list by index, 1
 * reads a paging source by index, and any other kind treats the value as a flag for an empty state
 * or a QR bitmap with an action. The secondary constructor always builds kind 1. In kinds 0 and 1
 * the index feeds a dirty mask that decides whether drawing can be skipped, and the chosen item is
 * passed to content.f.
 */
package app.trips.ui

import G0.e_2
import W2.c_2
import app.ui.ComposeScreensKt
import app.ui.theme.InviteVehicleUserState
import app.ui3.EventCallback
import y0.I
import y0.M
import y0.T
import y0.d
import y0.d0
import y0.f
import y0.p_2
import y0.q
import y0.z

internal class TripItemsContent(
    private val kind: Int,
    private val content: Any,
    private val source: Any
) : (Any?, Any?, p_2, Int) -> Unit {

    constructor(source: c_2<*>, content: e_2) : this(1, content, source)

    override fun invoke(scope: Any?, value: Any?, composer: p_2, changed: Int) {
        when (kind) {
            0 -> {
                val idx = (value as Number).toInt()
                // When changed has no bits in 0x70, 32 or 16 is added depending on
                // composer.d(idx), so changed = 0 gives 16 or 32.
                val dirty = if ((changed and 0x70) == 0) changed or (if (composer.d(idx)) 32 else 16) else changed
                // With dirty = 16 the mask yields 16, not 144, so the item is drawn; skipping
                // needs both 0x80 and 0x10 set.
                if ((dirty and 0x2d1) == 144 && composer.z()) {
                    composer.M()
                } else {
                    val items = source as List<*>
                    // An index past the end of the list throws IndexOutOfBoundsException.
                    val currentInvitation = items[idx]
                    (content as e_2).f(currentInvitation, composer, 8)
                }
            }
            1 -> {
                val idx = (value as Number).toInt()
                val dirty = if ((changed and 0x70) == 0) changed or (if (composer.d(idx)) 32 else 16) else changed
                if ((dirty and 0x2d1) != 144 || !composer.z()) {
                    val pagingState = source as c_2<*>
                    // Reading through the paging items also reports the access to the pager
                    val item = pagingState[idx]
                    // A null slot draws nothing for this index.
                    if (item != null) {
                        (content as e_2).f(item, composer, 8)
                    }
                } else {
                    composer.M()
                }
            }
            else -> {
                val showEmpty = value as Boolean
                if (showEmpty) {
                    composer.T(-228080979)
                    ComposeScreensKt.showEmptyState(0, composer)
                    composer.q(false)
                } else {
                    composer.T(-228013461)
                    val state = content as InviteVehicleUserState
                    val qrCode = state.qrCode
                    composer.T(-7353148)
                    val onAction = source as (Any?) -> Unit
                    // The click callback is remembered until the action changes
                    val actionChanged = composer.f(onAction)
                    var remembered = composer.I()
                    // A new callback is stored only when composer.f reports a different action or
                    // the stored value equals y0.l_2.a, so otherwise recompositions reuse the same
                    // instance.
                    if (actionChanged || remembered == y0.l_2.a) {
                        remembered = EventCallback(9, onAction)
                        composer.d0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.q(false)
                    ComposeScreensKt.showBitmapWithAction(qrCode, state.invitationCode, onClick, composer, 8)
                    composer.q(false)
                }
            }
        }
    }
}
