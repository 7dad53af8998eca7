package app.touch

import android.view.MotionEvent

/** What a TouchForwarder hands each touch event to. */
interface TouchOwner {
    fun onTouchEvent(event: MotionEvent): Boolean
}
