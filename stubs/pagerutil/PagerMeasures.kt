// Stands in for Compose foundation's pager drag helpers (dragGestureDelta and isScrollingForward,
// private to its PagerSnapLayoutInfoProvider.kt) under the invented name pagerutil.PagerMeasures;
// each hands on to the library's own function.
package pagerutil

import androidx.compose.foundation.pager.PagerState
import java.lang.reflect.Method
import pager.PagerController

object PagerMeasures {
    private val helpers: Class<*> =
        Class.forName("androidx.compose.foundation.gestures.snapping.PagerSnapLayoutInfoProviderKt")

    private val dragGestureDelta: Method = helper("dragGestureDelta")

    private val isScrollingForward: Method = helper("isScrollingForward")

    private fun helper(name: String): Method =
        helpers.getDeclaredMethod(name, PagerState::class.java).apply { isAccessible = true }

    /** The main-axis distance of the current drag. */
    @JvmStatic
    fun scrollDelta(state: PagerController): Float = dragGestureDelta.invoke(null, state.state) as Float

    /** Whether the current drag moves toward later pages. */
    @JvmStatic
    fun isForward(state: PagerController): Boolean = isScrollingForward.invoke(null, state.state) as Boolean
}
