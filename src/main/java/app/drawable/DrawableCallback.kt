/*
 * Forwards a child drawable's callbacks to one target. With kind 0 the target is a Drawable that
 * invalidates or schedules itself. With any other kind it is an InvalidationCounter whose count is
 * incremented, and runnables are posted to or removed from HandlerHolder's handler.
 */
package app.drawable

import android.graphics.drawable.Drawable
import app.drawing.HandlerHolder
import app.drawing.InvalidationCounter

/**
 * No method reads the who argument. The target's type must match kind, or the casts below throw
 * ClassCastException.
 */
internal class DrawableCallback(private val target: Any, private val kind: Int) : Drawable.Callback {

    override fun invalidateDrawable(who: Drawable) {
        when (kind) {
            KIND_DRAWABLE -> (target as Drawable).invalidateSelf()
            else -> (target as InvalidationCounter).count.value++
        }
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, whenTime: Long) {
        when (kind) {
            KIND_DRAWABLE -> (target as Drawable).scheduleSelf(what, whenTime)
            else -> HandlerHolder.handler.value.postAtTime(what, whenTime)
        }
    }

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        when (kind) {
            KIND_DRAWABLE -> (target as Drawable).unscheduleSelf(what)
            else -> HandlerHolder.handler.value.removeCallbacks(what)
        }
    }

    private companion object {
        const val KIND_DRAWABLE = 0
    }
}
