/*
 * Passes each motion event to the owner's onTouchEvent; the variant value leaves the call
 * unchanged.
 */
package app.touch

import android.view.MotionEvent

class TouchForwarder(private val owner: TouchOwner, private val variant: Int) : Function1<MotionEvent, Unit> {
    override fun invoke(event: MotionEvent) {
        when (variant) {
            0 -> owner.onTouchEvent(event)
            else -> owner.onTouchEvent(event)
        }
    }
}
