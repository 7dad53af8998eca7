package app.platform

import android.view.accessibility.AccessibilityEvent
import kotlin.jvm.internal.Lambda

/**
 *  kind 0 sends an accessibility event through the view's parent; any other kind
 *  observes snapshot reads again for a node that its owner still tracks.
 */
public class SemanticsCallback(
    public val owner: app.platform.F_2,
    public val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                val event = p1 as AccessibilityEvent
                // owner.d is passed as the child, so its parent sends the event on its behalf.
                owner.d.parent.requestSendAccessibilityEvent(owner.d, event)
            }
            else -> {
                val nodeSnapshot = p1 as app.platform.G0_2
                // The node is observed again only while its own collection b still contains it.
                // Otherwise this returns Unit and does nothing.
                if (nodeSnapshot.b.contains(nodeSnapshot)) {
                    val snapshotObserver = owner.d.snapshotObserver
                    val actuator = Jc.j_2(24, nodeSnapshot, owner)
                    snapshotObserver.a(nodeSnapshot, owner.M, actuator)
                }
                Unit
            }
        }
}
